package androidx.databinding;

/** The app's data binding mapper, which the Android build would generate: it joins each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvato.module_translate.DataBinderMapperImpl());

    }
}
