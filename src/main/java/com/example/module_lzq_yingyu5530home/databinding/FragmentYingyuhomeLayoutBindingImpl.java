/*
 * Binds fragment_yingyuhome_layout. Each of its thirty-seven id-bearing views is mapped to an
 * array slot and passed to FragmentYingyuhomeLayoutBinding. These include iv_home_bg, the nsv_home
 * ScrollView, the card RelativeLayouts, six btn_read images and the informationFlowContainer
 * FrameLayout. Unlike most bindings here, this one keeps no private root field. The root
 * FrameLayout in slot 0 is handed to the superclass with the other views and reached afterwards
 * through rootHome. No variables exist, so the dirty flag only tracks whether a requested rebind
 * has run, and executeBindings changes no view.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of fragment_yingyuhome_layout with no variables: it only locates the views. */
public class FragmentYingyuhomeLayoutBindingImpl extends FragmentYingyuhomeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots are numbered in listing order from 1 to 37, and slot 0 is reserved for the root
    // FrameLayout, which has no entry here. To add a view, add its id here, raise the array size
    // in the constructor and add a matching superclass argument in the right position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_home_bg, 1);
    sViewsWithIds.put(R.id.nsv_home, 2);
    sViewsWithIds.put(R.id.ll1, 3);
    sViewsWithIds.put(R.id.layout_search, 4);
    sViewsWithIds.put(R.id.card_today, 5);
    sViewsWithIds.put(R.id.iv_shuji, 6);
    sViewsWithIds.put(R.id.tv_wordbook_name, 7);
    sViewsWithIds.put(R.id.tv_yingyutwo_yixue, 8);
    sViewsWithIds.put(R.id.tv_yingyutwo_numberdays, 9);
    sViewsWithIds.put(R.id.iv_yingyuhome_xiugai, 10);
    sViewsWithIds.put(R.id.btn_change_plan, 11);
    sViewsWithIds.put(R.id.tv_new_count, 12);
    sViewsWithIds.put(R.id.tv_review_count, 13);
    sViewsWithIds.put(R.id.iv_yingyudancihome_xuexi, 14);
    sViewsWithIds.put(R.id.iv_fuxi, 15);
    sViewsWithIds.put(R.id.tv_exam_name, 16);
    sViewsWithIds.put(R.id.tv_exam_tip, 17);
    sViewsWithIds.put(R.id.ll_exam_days, 18);
    sViewsWithIds.put(R.id.tv_exam_days, 19);
    sViewsWithIds.put(R.id.tv_exam_unit, 20);
    sViewsWithIds.put(R.id.btn_checkin, 21);
    sViewsWithIds.put(R.id.card_plan, 22);
    sViewsWithIds.put(R.id.iv_card_plan_icon, 23);
    sViewsWithIds.put(R.id.card_todo, 24);
    sViewsWithIds.put(R.id.card_dialog, 25);
    sViewsWithIds.put(R.id.card_scene, 26);
    sViewsWithIds.put(R.id.card_reading, 27);
    sViewsWithIds.put(R.id.card_speak, 28);
    sViewsWithIds.put(R.id.card_write, 29);
    sViewsWithIds.put(R.id.llgg, 30);
    sViewsWithIds.put(R.id.btn_read_1, 31);
    sViewsWithIds.put(R.id.btn_read_2, 32);
    sViewsWithIds.put(R.id.btn_read_3, 33);
    sViewsWithIds.put(R.id.btn_read_4, 34);
    sViewsWithIds.put(R.id.btn_read_5, 35);
    sViewsWithIds.put(R.id.btn_read_6, 36);
    sViewsWithIds.put(R.id.informationFlowContainer, 37);
  }
  /**
   * All bits are set until the constructor's invalidateAll reduces the value to 1. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentYingyuhomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the 37 mapped ids plus root slot 0. An id mapped to slot 38 or higher would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentYingyuhomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The first is slot 11
    // (btn_change_plan) and the second is slot 21 (btn_checkin), followed by slots 31 to 36
    // (btn_read_1 to btn_read_6). Each cast must match the view class in the layout, for example
    // ScrollView for slot 2 (nsv_home) and FrameLayout for slot 0, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]);
    // rootHome holds the root from slot 0. Its tag, which mapBindings used to find the root, is
    // cleared, and setRootTag then stores this binding on the root view.
    this.rootHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit suffices because nothing bound can change on its own. requestRebind defers
      // executeBindings to a later frame instead of running it now.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags and writes to no view, so every value shown in these views has to be
    // set outside this binding.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
