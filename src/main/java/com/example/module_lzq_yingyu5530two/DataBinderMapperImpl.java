/*
 * Turns a layout resource id plus its root view into a binding object for four layouts of this
 * module. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to
 * 4, then the root view's tag must equal the exact string expected for that layout or an exception
 * is thrown. The other overrides do reverse lookups, from a tag string to a layout id and from a
 * variable id to its name. collectDependencies returns the mappers of the other modules this one
 * is built with.
 */
package com.example.module_lzq_yingyu5530two;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530two.databinding.ActivityYingyutwoCourseSubBindingImpl;
import com.example.module_lzq_yingyu5530two.databinding.FragmentYingyutwoLayoutBindingImpl;
import com.example.module_lzq_yingyu5530two.databinding.FragmentYingyutwoTranslateBindingImpl;
import com.example.module_lzq_yingyu5530two.databinding.ItemYingyutwoAdvancedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYYINGYUTWOCOURSESUB = 1;

  private static final int LAYOUT_FRAGMENTYINGYUTWOLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTYINGYUTWOTRANSLATE = 3;

  private static final int LAYOUT_ITEMYINGYUTWOADVANCED = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyutwo_course_sub, LAYOUT_ACTIVITYYINGYUTWOCOURSESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingyutwo_layout, LAYOUT_FRAGMENTYINGYUTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingyutwo_translate, LAYOUT_FRAGMENTYINGYUTWOTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yingyutwo_advanced, LAYOUT_ITEMYINGYUTWOADVANCED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module the lookup gives 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYYINGYUTWOCOURSESUB: {
          // The tag must match exactly; for example a root tagged
          // "layout/activity_yingyutwo_course_sub_1" reaches the throw below.
          if ("layout/activity_yingyutwo_course_sub_0".equals(tag)) {
            return new ActivityYingyutwoCourseSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyutwo_course_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGYUTWOLAYOUT: {
          if ("layout/fragment_yingyutwo_layout_0".equals(tag)) {
            return new FragmentYingyutwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingyutwo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGYUTWOTRANSLATE: {
          if ("layout/fragment_yingyutwo_translate_0".equals(tag)) {
            return new FragmentYingyutwoTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingyutwo_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYINGYUTWOADVANCED: {
          if ("layout/item_yingyutwo_advanced_0".equals(tag)) {
            return new ItemYingyutwoAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yingyutwo_advanced is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag still throws even though no case can
      // use it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to the
      // final null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds exactly the four tags checked in getDataBinder; any other string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null, since only the four BR entries are registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaltabex.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_translate.DataBinderMapperImpl());
    result.add(new com.torvato.module_video.DataBinderMapperImpl());
    result.add(new com.zenvatro.module_play_video.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.jtkj.module_education_tools.DataBinderMapperImpl());
    result.add(new com.jtkj.module_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the reverse of BR, id to name; the map is filled when the class is first
   * touched, on the first convertBrIdToString call.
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
   * Inverse of the tag checks in getDataBinder: each expected root tag maps back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_yingyutwo_course_sub_0", com.example.module_lzq_yingyu5530two.R.layout.activity_yingyutwo_course_sub);
      sKeys.put("layout/fragment_yingyutwo_layout_0", com.example.module_lzq_yingyu5530two.R.layout.fragment_yingyutwo_layout);
      sKeys.put("layout/fragment_yingyutwo_translate_0", com.example.module_lzq_yingyu5530two.R.layout.fragment_yingyutwo_translate);
      sKeys.put("layout/item_yingyutwo_advanced_0", com.example.module_lzq_yingyu5530two.R.layout.item_yingyutwo_advanced);
    }
  }
}
