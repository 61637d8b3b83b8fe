/*
 * Maps this module's data-binding layouts to their binding classes, so that the data-binding
 * runtime can build a binding object for an inflated view. A layout resource id is first reduced
 * to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then
 * switches on that id and checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the binding. getLayoutId goes the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All tables are static and are filled once by static initializers,
 * and collectDependencies hands the runtime the mappers of nine other libraries and modules.
 */
package com.example.module_lzq_yingyu5530home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.databinding.ActiivtyXiugaijihuaLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityDanciplayLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityDuihuaxqLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityEnglishDuihuaBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivitySelectWordsBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530ExamAddBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530ExamBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530PlanAddBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530PlanBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530TodoAddBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530TodoBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530WordbookBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityZhentisLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ActivityZiyouallsLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.DialogYingyu5530SigninBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.DialogYingyu5530TimeBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.FragmentYasiPageBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.FragmentYasiSub2BindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.FragmentYingyuhomeLayoutBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ItemYingyu5530ExamBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ItemYingyu5530PlanBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ItemYingyu5530TodoBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.ItemYingyu5530WordbookBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.YasiActivityTikuDetailBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentPaperListBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentReadBindingImpl;
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentTikuDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27, one per layout, and 0 is never used, because SparseIntArray.get
   * returns 0 for a key it does not hold and getDataBinder reads 0 as "not one of this module's
   * layouts". A new layout needs a new unique positive constant here, an entry in both lookup
   * tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIIVTYXIUGAIJIHUALAYOUT = 1;

  private static final int LAYOUT_ACTIVITYDANCIPLAYLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYDUIHUAXQLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYENGLISHDUIHUA = 4;

  private static final int LAYOUT_ACTIVITYSELECTWORDS = 5;

  private static final int LAYOUT_ACTIVITYYINGYU5530EXAM = 6;

  private static final int LAYOUT_ACTIVITYYINGYU5530EXAMADD = 7;

  private static final int LAYOUT_ACTIVITYYINGYU5530PLAN = 8;

  private static final int LAYOUT_ACTIVITYYINGYU5530PLANADD = 9;

  private static final int LAYOUT_ACTIVITYYINGYU5530TODO = 10;

  private static final int LAYOUT_ACTIVITYYINGYU5530TODOADD = 11;

  private static final int LAYOUT_ACTIVITYYINGYU5530WORDBOOK = 12;

  private static final int LAYOUT_ACTIVITYZHENTISLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYZIYOUALLSLAYOUT = 14;

  private static final int LAYOUT_DIALOGYINGYU5530SIGNIN = 15;

  private static final int LAYOUT_DIALOGYINGYU5530TIME = 16;

  private static final int LAYOUT_FRAGMENTYASIPAGE = 17;

  private static final int LAYOUT_FRAGMENTYASISUB2 = 18;

  private static final int LAYOUT_FRAGMENTYINGYUHOMELAYOUT = 19;

  private static final int LAYOUT_ITEMYINGYU5530EXAM = 20;

  private static final int LAYOUT_ITEMYINGYU5530PLAN = 21;

  private static final int LAYOUT_ITEMYINGYU5530TODO = 22;

  private static final int LAYOUT_ITEMYINGYU5530WORDBOOK = 23;

  private static final int LAYOUT_YASIACTIVITYTIKUDETAIL = 24;

  private static final int LAYOUT_YASIFRAGMENTPAPERLIST = 25;

  private static final int LAYOUT_YASIFRAGMENTREAD = 26;

  private static final int LAYOUT_YASIFRAGMENTTIKUDETAIL = 27;

  /**
   * Keyed by the R.layout resource id and valued by the local id above, for example
   * R.layout.activity_select_words maps to 5. The initial capacity of 27 equals the number of
   * entries put below, so the array does not need to grow while the class is being initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs a layout resource with exactly one local id, and no local id is used twice,
    // so the switch in getDataBinder can tell layouts apart by local id alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_xiugaijihua_layout, LAYOUT_ACTIIVTYXIUGAIJIHUALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_danciplay_layout, LAYOUT_ACTIVITYDANCIPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duihuaxq_layout, LAYOUT_ACTIVITYDUIHUAXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_english_duihua, LAYOUT_ACTIVITYENGLISHDUIHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_words, LAYOUT_ACTIVITYSELECTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_exam, LAYOUT_ACTIVITYYINGYU5530EXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_exam_add, LAYOUT_ACTIVITYYINGYU5530EXAMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_plan, LAYOUT_ACTIVITYYINGYU5530PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_plan_add, LAYOUT_ACTIVITYYINGYU5530PLANADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_todo, LAYOUT_ACTIVITYYINGYU5530TODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_todo_add, LAYOUT_ACTIVITYYINGYU5530TODOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yingyu5530_wordbook, LAYOUT_ACTIVITYYINGYU5530WORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhentis_layout, LAYOUT_ACTIVITYZHENTISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ziyoualls_layout, LAYOUT_ACTIVITYZIYOUALLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yingyu5530_signin, LAYOUT_DIALOGYINGYU5530SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yingyu5530_time, LAYOUT_DIALOGYINGYU5530TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yasi_page, LAYOUT_FRAGMENTYASIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yasi_sub2, LAYOUT_FRAGMENTYASISUB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingyuhome_layout, LAYOUT_FRAGMENTYINGYUHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yingyu5530_exam, LAYOUT_ITEMYINGYU5530EXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yingyu5530_plan, LAYOUT_ITEMYINGYU5530PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yingyu5530_todo, LAYOUT_ITEMYINGYU5530TODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yingyu5530_wordbook, LAYOUT_ITEMYINGYU5530WORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yasi_activity_tiku_detail, LAYOUT_YASIACTIVITYTIKUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yasi_fragment_paper_list, LAYOUT_YASIFRAGMENTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yasi_fragment_read, LAYOUT_YASIFRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yasi_fragment_tiku_detail, LAYOUT_YASIFRAGMENTTIKUDETAIL);
  }

  /**
   * Returns a new binding for a known layout whose root tag matches, and null when layoutId is not
   * one of the 27 layouts in the table. A known layout with a missing tag throws RuntimeException,
   * and one with the wrong tag throws IllegalArgumentException, so a mismatched view fails loudly
   * instead of getting the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0, which skips the whole block and ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules are never asked for a tag here.
      final Object tag = view.getTag();
      // Without a tag the expected binding variant cannot be checked, so a null tag is treated as
      // an error rather than as "not ours".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/" plus name
      // plus "_0". For example, local id 5 accepts only "layout/activity_select_words_0", and any
      // other value, including the same name with a different suffix, reaches the throw in that
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYXIUGAIJIHUALAYOUT: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // comparison and goes to the IllegalArgumentException, with no ClassCastException and no
          // null risk, because null was already ruled out above.
          if("layout/actiivty_xiugaijihua_layout_0".equals(tag)) {
            return new ActiivtyXiugaijihuaLayoutBindingImpl(component, view);
          }
          // The message includes the received tag so that the mismatched value shows up in the
          // stack trace.
          throw new IllegalArgumentException("The tag for actiivty_xiugaijihua_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANCIPLAYLAYOUT: {
          if("layout/activity_danciplay_layout_0".equals(tag)) {
            return new ActivityDanciplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danciplay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUIHUAXQLAYOUT: {
          if("layout/activity_duihuaxq_layout_0".equals(tag)) {
            return new ActivityDuihuaxqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duihuaxq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENGLISHDUIHUA: {
          if("layout/activity_english_duihua_0".equals(tag)) {
            return new ActivityEnglishDuihuaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_english_duihua is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWORDS: {
          if("layout/activity_select_words_0".equals(tag)) {
            return new ActivitySelectWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530EXAM: {
          if("layout/activity_yingyu5530_exam_0".equals(tag)) {
            return new ActivityYingyu5530ExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530EXAMADD: {
          if("layout/activity_yingyu5530_exam_add_0".equals(tag)) {
            return new ActivityYingyu5530ExamAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_exam_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530PLAN: {
          if("layout/activity_yingyu5530_plan_0".equals(tag)) {
            return new ActivityYingyu5530PlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530PLANADD: {
          if("layout/activity_yingyu5530_plan_add_0".equals(tag)) {
            return new ActivityYingyu5530PlanAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_plan_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530TODO: {
          if("layout/activity_yingyu5530_todo_0".equals(tag)) {
            return new ActivityYingyu5530TodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530TODOADD: {
          if("layout/activity_yingyu5530_todo_add_0".equals(tag)) {
            return new ActivityYingyu5530TodoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_todo_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYINGYU5530WORDBOOK: {
          if("layout/activity_yingyu5530_wordbook_0".equals(tag)) {
            return new ActivityYingyu5530WordbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yingyu5530_wordbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHENTISLAYOUT: {
          if("layout/activity_zhentis_layout_0".equals(tag)) {
            return new ActivityZhentisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhentis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIYOUALLSLAYOUT: {
          if("layout/activity_ziyoualls_layout_0".equals(tag)) {
            return new ActivityZiyouallsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ziyoualls_layout is invalid. Received: " + tag);
        }
        // The dialog layouts follow the same rule as the activity layouts: the tag must match
        // exactly before the binding is constructed.
        case  LAYOUT_DIALOGYINGYU5530SIGNIN: {
          if("layout/dialog_yingyu5530_signin_0".equals(tag)) {
            return new DialogYingyu5530SigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yingyu5530_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINGYU5530TIME: {
          if("layout/dialog_yingyu5530_time_0".equals(tag)) {
            return new DialogYingyu5530TimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yingyu5530_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYASIPAGE: {
          if("layout/fragment_yasi_page_0".equals(tag)) {
            return new FragmentYasiPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yasi_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYASISUB2: {
          if("layout/fragment_yasi_sub2_0".equals(tag)) {
            return new FragmentYasiSub2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yasi_sub2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGYUHOMELAYOUT: {
          if("layout/fragment_yingyuhome_layout_0".equals(tag)) {
            return new FragmentYingyuhomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingyuhome_layout is invalid. Received: " + tag);
        }
        // The list-item layouts also go through this check on every call, so each inflated item
        // view must carry its own "_0" tag.
        case  LAYOUT_ITEMYINGYU5530EXAM: {
          if("layout/item_yingyu5530_exam_0".equals(tag)) {
            return new ItemYingyu5530ExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yingyu5530_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYINGYU5530PLAN: {
          if("layout/item_yingyu5530_plan_0".equals(tag)) {
            return new ItemYingyu5530PlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yingyu5530_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYINGYU5530TODO: {
          if("layout/item_yingyu5530_todo_0".equals(tag)) {
            return new ItemYingyu5530TodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yingyu5530_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYINGYU5530WORDBOOK: {
          if("layout/item_yingyu5530_wordbook_0".equals(tag)) {
            return new ItemYingyu5530WordbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yingyu5530_wordbook is invalid. Received: " + tag);
        }
        // The remaining cases, local ids 24 to 27, cover the last four layouts in the lookup table
        // in the same order.
        case  LAYOUT_YASIACTIVITYTIKUDETAIL: {
          if("layout/yasi_activity_tiku_detail_0".equals(tag)) {
            return new YasiActivityTikuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yasi_activity_tiku_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YASIFRAGMENTPAPERLIST: {
          if("layout/yasi_fragment_paper_list_0".equals(tag)) {
            return new YasiFragmentPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yasi_fragment_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YASIFRAGMENTREAD: {
          if("layout/yasi_fragment_read_0".equals(tag)) {
            return new YasiFragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yasi_fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_YASIFRAGMENTTIKUDETAIL: {
          if("layout/yasi_fragment_tiku_detail_0".equals(tag)) {
            return new YasiFragmentTikuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yasi_fragment_tiku_detail is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the local id is 0. Every value from 1 to 27 has a case, and
    // each case either returns or throws.
    return null;
  }

  /**
   * The variant for several root views always ends in null, so none of these layouts is bound from
   * a view array by this mapper. For a known layout it still insists that the first view has a
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. For example,
   * "layout/item_yingyu5530_plan_0" gives R.layout.item_yingyu5530_plan, while a null or unknown
   * tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first and returns 0 without touching the map, which keeps this method's
    // answer for null independent of how HashMap treats null keys.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its table is built on first use here rather
    // than when this mapper is loaded. HashMap.get returns null for an unknown key, and that null
    // is mapped to 0 on the next line rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from BR into its name, for example 2 into "lang". Ids outside 0 to 3
   * return null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, with one new mapper instance per dependency. The order of
   * the adds is the order in which the mappers appear in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of adds that follow, so the list does not need to
    // resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bdy.voice.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaltabex.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.jtkj.module_education_tools.DataBinderMapperImpl());
    result.add(new com.jtkj.module_video.DataBinderMapperImpl());
    result.add(new com.ll.module_word_english_ll.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR as id-to-name pairs, 0 to "_all" through 3 to "viewModel". If a
   * variable is added to BR or renumbered, this table must change in step, or convertBrIdToString
   * will return null or the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the four entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "lang");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource pairs used by getLayoutId. Each key must be character for character
   * the same string that the matching case in getDataBinder compares against, or the two
   * directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 27 equals the number of layouts. HashMap resizes on its load factor
     * rather than at its capacity, so this count is not an exact limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The resource ids are written with full qualification, which resolves them to this module's
      // R class without relying on the imports.
      sKeys.put("layout/actiivty_xiugaijihua_layout_0", com.example.module_lzq_yingyu5530home.R.layout.actiivty_xiugaijihua_layout);
      sKeys.put("layout/activity_danciplay_layout_0", com.example.module_lzq_yingyu5530home.R.layout.activity_danciplay_layout);
      sKeys.put("layout/activity_duihuaxq_layout_0", com.example.module_lzq_yingyu5530home.R.layout.activity_duihuaxq_layout);
      sKeys.put("layout/activity_english_duihua_0", com.example.module_lzq_yingyu5530home.R.layout.activity_english_duihua);
      sKeys.put("layout/activity_select_words_0", com.example.module_lzq_yingyu5530home.R.layout.activity_select_words);
      sKeys.put("layout/activity_yingyu5530_exam_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_exam);
      sKeys.put("layout/activity_yingyu5530_exam_add_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_exam_add);
      sKeys.put("layout/activity_yingyu5530_plan_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_plan);
      sKeys.put("layout/activity_yingyu5530_plan_add_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_plan_add);
      sKeys.put("layout/activity_yingyu5530_todo_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_todo);
      sKeys.put("layout/activity_yingyu5530_todo_add_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_todo_add);
      sKeys.put("layout/activity_yingyu5530_wordbook_0", com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_wordbook);
      sKeys.put("layout/activity_zhentis_layout_0", com.example.module_lzq_yingyu5530home.R.layout.activity_zhentis_layout);
      sKeys.put("layout/activity_ziyoualls_layout_0", com.example.module_lzq_yingyu5530home.R.layout.activity_ziyoualls_layout);
      sKeys.put("layout/dialog_yingyu5530_signin_0", com.example.module_lzq_yingyu5530home.R.layout.dialog_yingyu5530_signin);
      sKeys.put("layout/dialog_yingyu5530_time_0", com.example.module_lzq_yingyu5530home.R.layout.dialog_yingyu5530_time);
      sKeys.put("layout/fragment_yasi_page_0", com.example.module_lzq_yingyu5530home.R.layout.fragment_yasi_page);
      sKeys.put("layout/fragment_yasi_sub2_0", com.example.module_lzq_yingyu5530home.R.layout.fragment_yasi_sub2);
      sKeys.put("layout/fragment_yingyuhome_layout_0", com.example.module_lzq_yingyu5530home.R.layout.fragment_yingyuhome_layout);
      sKeys.put("layout/item_yingyu5530_exam_0", com.example.module_lzq_yingyu5530home.R.layout.item_yingyu5530_exam);
      sKeys.put("layout/item_yingyu5530_plan_0", com.example.module_lzq_yingyu5530home.R.layout.item_yingyu5530_plan);
      sKeys.put("layout/item_yingyu5530_todo_0", com.example.module_lzq_yingyu5530home.R.layout.item_yingyu5530_todo);
      sKeys.put("layout/item_yingyu5530_wordbook_0", com.example.module_lzq_yingyu5530home.R.layout.item_yingyu5530_wordbook);
      sKeys.put("layout/yasi_activity_tiku_detail_0", com.example.module_lzq_yingyu5530home.R.layout.yasi_activity_tiku_detail);
      sKeys.put("layout/yasi_fragment_paper_list_0", com.example.module_lzq_yingyu5530home.R.layout.yasi_fragment_paper_list);
      sKeys.put("layout/yasi_fragment_read_0", com.example.module_lzq_yingyu5530home.R.layout.yasi_fragment_read);
      sKeys.put("layout/yasi_fragment_tiku_detail_0", com.example.module_lzq_yingyu5530home.R.layout.yasi_fragment_tiku_detail);
    }
  }
}
