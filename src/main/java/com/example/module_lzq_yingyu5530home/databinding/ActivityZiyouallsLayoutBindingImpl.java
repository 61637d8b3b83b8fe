/*
 * Locates all 25 views of the activity_ziyoualls_layout screen in one scan of the inflated tree
 * and passes them up as typed fields. The static table maps each view id to a slot from 1 to 25;
 * the root LinearLayout fills slot 0 and is kept privately. The private constructor then reorders
 * the slots to fit the parent's alphabetical parameter list. No variables are bound, so the only
 * state is a dirty bit that is set during construction and cleared by executeBindings.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_ziyoualls_layout with no variables: it only locates the views. */
public class ActivityZiyouallsLayoutBindingImpl extends ActivityZiyouallsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not field names. Each number must match the index the
    // private constructor reads for the same view, and slot 0 has no entry because it is the root.
    sViewsWithIds.put(R.id.iv_duihuaback, 1);
    sViewsWithIds.put(R.id.ll_ziyou1, 2);
    sViewsWithIds.put(R.id.iv_diandan, 3);
    sViewsWithIds.put(R.id.iv_aihao, 4);
    sViewsWithIds.put(R.id.iv_tianqi, 5);
    sViewsWithIds.put(R.id.iv_zhoumo, 6);
    sViewsWithIds.put(R.id.iv_kanbing, 7);
    sViewsWithIds.put(R.id.iv_jieshao, 8);
    sViewsWithIds.put(R.id.iv_liuxue, 9);
    sViewsWithIds.put(R.id.iv_waijiao, 10);
    sViewsWithIds.put(R.id.iv_huodong, 11);
    sViewsWithIds.put(R.id.iv_bianlun, 12);
    sViewsWithIds.put(R.id.iv_mianshi, 13);
    sViewsWithIds.put(R.id.iv_shenqing, 14);
    sViewsWithIds.put(R.id.iv_gongzuo, 15);
    sViewsWithIds.put(R.id.iv_baoyuan, 16);
    sViewsWithIds.put(R.id.iv_jiudian, 17);
    sViewsWithIds.put(R.id.iv_jiejiao, 18);
    sViewsWithIds.put(R.id.iv_jiaotong, 19);
    sViewsWithIds.put(R.id.iv_menpiao, 20);
    sViewsWithIds.put(R.id.iv_yuedu, 21);
    sViewsWithIds.put(R.id.iv_huanjing, 22);
    sViewsWithIds.put(R.id.iv_shejiao, 23);
    sViewsWithIds.put(R.id.iv_zhineng, 24);
    // The highest slot, 25, which is why the array needs 26 entries.
    sViewsWithIds.put(R.id.bannerContainer, 25);
  }
  /**
   * Starts with every bit set until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityZiyouallsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot array length: the root plus 25 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityZiyouallsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's alphabetical order, so the slot indexes jump around. For
    // example, bannerContainer reads slot 25, ivAihao reads slot 4, ivBaoyuan reads slot 16, and
    // llZiyou1 reads slot 2. Misaligning an index hands a view to the wrong field, or throws
    // ClassCastException when the types differ, such as passing the GridLayout where an ImageView
    // is expected.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.GridLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Records one pending rebind; requestRebind schedules executeBindings to clear it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until the first executeBindings runs and after each invalidateAll; the flag is only
      // read or written under the instance lock.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and returns true without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base tracks 0 observable fields here, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the bit completes the rebind; there are no expressions, so no view is written.
      mDirtyFlags = 0;
    }
  }
}
