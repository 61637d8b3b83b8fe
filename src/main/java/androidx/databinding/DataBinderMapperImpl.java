/*
 * Joins the data binding mappers of eight modules into the one mapper DataBindingUtil loads by
 * this class name, so a binding for any of their layouts can be found; a module whose mapper is
 * not added here gets no bindings.
 */
package androidx.databinding;

/** The app's data binding mapper, which the Android build would generate: it joins each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_lzq_yingyu5530home.DataBinderMapperImpl());
        addMapper(new com.ll.module_build.DataBinderMapperImpl());
        addMapper(new com.ll.module_word_english_ll.DataBinderMapperImpl());
        addMapper(new com.zenvatro.modulefreevideoedit.DataBinderMapperImpl());
        addMapper(new com.example.module_ui_compose.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_tinglitwo.DataBinderMapperImpl());
        addMapper(new com.torvato.module_translate.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_yingyu5530two.DataBinderMapperImpl());
    }
}
