/*
 * Maps this module's six data-bound layouts to their binding classes and converts between layout
 * tags, layout resource ids and binding-variable names. A resource id is first turned into a local
 * code from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the matching binding is built. getLayoutId runs the
 * reverse path from tag to resource id, and convertBrIdToString maps BR ids to their names.
 */
package com.example.module_lzq_tinglitwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_tinglitwo.databinding.ActiivtyTinglinewmoreLayoutBindingImpl;
import com.example.module_lzq_tinglitwo.databinding.ActivityMoreArticleBindingImpl;
import com.example.module_lzq_tinglitwo.databinding.ActivityMoreMeiwenBindingImpl;
import com.example.module_lzq_tinglitwo.databinding.FragmentTabSubBindingImpl;
import com.example.module_lzq_tinglitwo.databinding.FragmentTinglitwoLayoutBindingImpl;
import com.example.module_lzq_tinglitwo.databinding.ItemSucaiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIIVTYTINGLINEWMORELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYMOREARTICLE = 2;

  private static final int LAYOUT_ACTIVITYMOREMEIWEN = 3;

  private static final int LAYOUT_FRAGMENTTABSUB = 4;

  private static final int LAYOUT_FRAGMENTTINGLITWOLAYOUT = 5;

  private static final int LAYOUT_ITEMSUCAI = 6;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the capacity of 6 matches
   * the six entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_tinglinewmore_layout, LAYOUT_ACTIIVTYTINGLINEWMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_article, LAYOUT_ACTIVITYMOREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_meiwen, LAYOUT_ACTIVITYMOREMEIWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_sub, LAYOUT_FRAGMENTTABSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tinglitwo_layout, LAYOUT_FRAGMENTTINGLITWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sucai, LAYOUT_ITEMSUCAI);
  }

  /**
   * Returns null when layoutId is not one of the six layouts. Example: R.layout.item_sucai looks
   * up 6, and a root tagged "layout/item_sucai_0" yields an ItemSucaiBindingImpl; any other
   * non-null tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and an untagged root fails at once instead of
      // being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYTINGLINEWMORELAYOUT: {
          if ("layout/actiivty_tinglinewmore_layout_0".equals(tag)) {
            return new ActiivtyTinglinewmoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_tinglinewmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREARTICLE: {
          if ("layout/activity_more_article_0".equals(tag)) {
            return new ActivityMoreArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREMEIWEN: {
          if ("layout/activity_more_meiwen_0".equals(tag)) {
            return new ActivityMoreMeiwenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_meiwen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSUB: {
          if ("layout/fragment_tab_sub_0".equals(tag)) {
            return new FragmentTabSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTINGLITWOLAYOUT: {
          if ("layout/fragment_tinglitwo_layout_0".equals(tag)) {
            return new FragmentTinglitwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tinglitwo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUCAI: {
          if ("layout/item_sucai_0".equals(tag)) {
            return new ItemSucaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sucai is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds no binding. A null or empty array returns null before any lookup; for a known layout it
   * throws if the first view has no tag, and otherwise returns null.
   */
  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, while
   * "layout/fragment_tab_sub_0" gives R.layout.fragment_tab_sub.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keys in InnerBrLookup mirror the BR constants, so 3 gives "viewModel"; any id outside 0–3
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh list holding one new mapper from each of sixteen other packages; the
   * initial capacity of 16 equals that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.banshengyanyu.bottomtrackviewlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.daasuu.epf.DataBinderMapperImpl());
    result.add(new com.daasuu.gpuv.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.zaltabex.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.zenvatro.module_play_video.DataBinderMapperImpl());
    result.add(new com.zenvatro.modulefreevideoedit.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.jtkj.module_education_tools.DataBinderMapperImpl());
    result.add(new com.jtkj.module_video.DataBinderMapperImpl());
    result.add(new com.lansosdk.DataBinderMapperImpl());
    result.add(new com.ll.module_build.DataBinderMapperImpl());
    result.add(new com.spx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes nested holder classes only on first access, so these tables are built only
   * when a name or tag lookup happens.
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
   * Keys must stay identical to the tag strings compared in getDataBinder when a layout is added
   * or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/actiivty_tinglinewmore_layout_0", R.layout.actiivty_tinglinewmore_layout);
      sKeys.put("layout/activity_more_article_0", R.layout.activity_more_article);
      sKeys.put("layout/activity_more_meiwen_0", R.layout.activity_more_meiwen);
      sKeys.put("layout/fragment_tab_sub_0", R.layout.fragment_tab_sub);
      sKeys.put("layout/fragment_tinglitwo_layout_0", R.layout.fragment_tinglitwo_layout);
      sKeys.put("layout/item_sucai_0", R.layout.item_sucai);
    }
  }
}
