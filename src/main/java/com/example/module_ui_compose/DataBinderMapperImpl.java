/*
 * Maps this module's single data-binding layout to its binding class and lists the mappers of
 * dependency modules. getDataBinder checks a view's tag against the expected layout tag before
 * building IndicatorViewpagerTestBindingImpl. getLayoutId and convertBrIdToString translate
 * between tag strings, layout ids and BR names, and return 0 or null when a lookup misses.
 */
package com.example.module_ui_compose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_ui_compose.databinding.IndicatorViewpagerTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above zero because SparseIntArray.get returns 0 for an unknown key, and getDataBinder
   * treats 0 as not found.
   */
  private static final int LAYOUT_INDICATORVIEWPAGERTEST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indicator_viewpager_test, LAYOUT_INDICATORVIEWPAGERTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.indicator_viewpager_test maps to 1, while any other id yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INDICATORVIEWPAGERTEST: {
          // The tag must name variant 0 of this layout. A wrong tag on a known layout throws
          // instead of returning null.
          if ("layout/indicator_viewpager_test_0".equals(tag)) {
            return new IndicatorViewpagerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_viewpager_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views, only the first view's tag is checked. No binding is built for any
    // layout here, so any call that doesn't throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The key is the full tag string, for example layout/indicator_viewpager_test_0; unknown tags
    // give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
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

  private static class InnerBrLookup {
    /**
     * The index equals the BR constant, so 2 gives lang, and ids that aren't present give null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "lang");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/indicator_viewpager_test_0", com.example.module_ui_compose.R.layout.indicator_viewpager_test);
    }
  }
}
