/*
 * Resolves this module's data binding: given a layout resource id and an inflated root view, it
 * picks the matching generated binding class after checking the root view's tag. Static tables
 * drive it. One maps resource ids to small private case numbers for the switch, and one maps tag
 * strings back to resource ids. A third maps BR ids to property names. collectDependencies hands
 * over the mappers of the modules and libraries this one depends on, so their layouts and ids can
 * be resolved as well.
 */
package com.torvato.module_translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_translate.databinding.FragmentFanyisLayout2BindingImpl;
import com.torvato.module_translate.databinding.FragmentFanyisLayoutBindingImpl;
import com.torvato.module_translate.databinding.TrActivityPhotoTranslateBindingImpl;
import com.torvato.module_translate.databinding.TrActivitySpeechTranslateBindingImpl;
import com.torvato.module_translate.databinding.TrDialogLanguagePickBindingImpl;
import com.torvato.module_translate.databinding.TrItemLangBindingImpl;
import com.torvato.module_translate.databinding.TrItemSpeechRecordBindingImpl;
import com.torvato.module_translate.databinding.TrLayoutTextTranslateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no state apart from its static tables. They are filled once when the class loads
 * and are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTFANYISLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTFANYISLAYOUT2 = 2;

  private static final int LAYOUT_TRACTIVITYPHOTOTRANSLATE = 3;

  private static final int LAYOUT_TRACTIVITYSPEECHTRANSLATE = 4;

  private static final int LAYOUT_TRDIALOGLANGUAGEPICK = 5;

  private static final int LAYOUT_TRITEMLANG = 6;

  private static final int LAYOUT_TRITEMSPEECHRECORD = 7;

  private static final int LAYOUT_TRLAYOUTTEXTTRANSLATE = 8;

  /**
   * Maps R.layout ids to the case numbers above. Capacity 8 matches the eight entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fanyis_layout, LAYOUT_FRAGMENTFANYISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fanyis_layout2, LAYOUT_FRAGMENTFANYISLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_activity_photo_translate, LAYOUT_TRACTIVITYPHOTOTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_activity_speech_translate, LAYOUT_TRACTIVITYSPEECHTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_dialog_language_pick, LAYOUT_TRDIALOGLANGUAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_item_lang, LAYOUT_TRITEMLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_item_speech_record, LAYOUT_TRITEMSPEECHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tr_layout_text_translate, LAYOUT_TRLAYOUTTEXTTRANSLATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This yields 0 for any layout not registered here, such as a layout that belongs to another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from. A view without a tag
      // cannot be matched, so the method throws at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFANYISLAYOUT: {
          // Tag and layout must agree. A view whose tag points at another layout or variant makes
          // the method throw instead of binding the wrong class.
          if ("layout/fragment_fanyis_layout_0".equals(tag)) {
            return new FragmentFanyisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fanyis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANYISLAYOUT2: {
          if ("layout/fragment_fanyis_layout2_0".equals(tag)) {
            return new FragmentFanyisLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fanyis_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACTIVITYPHOTOTRANSLATE: {
          if ("layout/tr_activity_photo_translate_0".equals(tag)) {
            return new TrActivityPhotoTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_activity_photo_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACTIVITYSPEECHTRANSLATE: {
          if ("layout/tr_activity_speech_translate_0".equals(tag)) {
            return new TrActivitySpeechTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_activity_speech_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRDIALOGLANGUAGEPICK: {
          if ("layout/tr_dialog_language_pick_0".equals(tag)) {
            return new TrDialogLanguagePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_dialog_language_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_TRITEMLANG: {
          if ("layout/tr_item_lang_0".equals(tag)) {
            return new TrItemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_item_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_TRITEMSPEECHRECORD: {
          if ("layout/tr_item_speech_record_0".equals(tag)) {
            return new TrItemSpeechRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_item_speech_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TRLAYOUTTEXTTRANSLATE: {
          if ("layout/tr_layout_text_translate_0".equals(tag)) {
            return new TrLayoutTextTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_layout_text_translate is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload, but only the first view's tag is
    // checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is built from a view array in this
    // module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder. For example, "layout/tr_item_lang_0" gives
    // R.layout.tr_item_lang, while any unlisted string gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..3, since SparseArray.get gives null for absent keys. For
    // example, 2 gives "lang".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaltabex.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.jtkj.module_education_tools.DataBinderMapperImpl());
    result.add(new com.jtkj.module_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names must stay aligned with the BR constants: each key here is the value of the BR field
   * with the same name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "lang");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that the switch in getDataBinder accepts, so getLayoutId and
   * getDataBinder agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_fanyis_layout_0", com.torvato.module_translate.R.layout.fragment_fanyis_layout);
      sKeys.put("layout/fragment_fanyis_layout2_0", com.torvato.module_translate.R.layout.fragment_fanyis_layout2);
      sKeys.put("layout/tr_activity_photo_translate_0", com.torvato.module_translate.R.layout.tr_activity_photo_translate);
      sKeys.put("layout/tr_activity_speech_translate_0", com.torvato.module_translate.R.layout.tr_activity_speech_translate);
      sKeys.put("layout/tr_dialog_language_pick_0", com.torvato.module_translate.R.layout.tr_dialog_language_pick);
      sKeys.put("layout/tr_item_lang_0", com.torvato.module_translate.R.layout.tr_item_lang);
      sKeys.put("layout/tr_item_speech_record_0", com.torvato.module_translate.R.layout.tr_item_speech_record);
      sKeys.put("layout/tr_layout_text_translate_0", com.torvato.module_translate.R.layout.tr_layout_text_translate);
    }
  }
}
