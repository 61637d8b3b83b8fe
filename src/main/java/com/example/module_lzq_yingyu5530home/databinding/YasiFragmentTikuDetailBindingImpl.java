/*
 * Generated data binding for the yasi_fragment_tiku_detail layout, which has no binding variables,
 * so all it does is find the layout's views once and hand them to the superclass. The static table
 * gives each view id a slot in the array that mapBindings fills. The public constructor fills that
 * array and the private constructor casts its slots into the superclass fields. The dirty-flag
 * methods still run the normal request-rebind cycle, but executeBindings has nothing to write and
 * only clears the flags.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of yasi_fragment_tiku_detail with no variables: it only locates the views. */
public class YasiFragmentTikuDetailBindingImpl extends YasiFragmentTikuDetailBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots of the bindings array. Slot 0 is the root LinearLayout, which is
    // found without an id, so ids start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_timer, 1);
    sViewsWithIds.put(R.id.tv_timer, 2);
    sViewsWithIds.put(R.id.tv_tm_type, 3);
    sViewsWithIds.put(R.id.tv_question_title, 4);
    sViewsWithIds.put(R.id.rv_desc, 5);
    sViewsWithIds.put(R.id.tv_title2, 6);
    sViewsWithIds.put(R.id.rv_infos, 7);
    sViewsWithIds.put(R.id.tv_data, 8);
    sViewsWithIds.put(R.id.rv_data, 9);
    sViewsWithIds.put(R.id.tv_sec_title, 10);
    sViewsWithIds.put(R.id.rv_option, 11);
    sViewsWithIds.put(R.id.rv_dropdown, 12);
    sViewsWithIds.put(R.id.rv_content, 13);
    sViewsWithIds.put(R.id.ll_a_info, 14);
    sViewsWithIds.put(R.id.tv_info, 15);
    sViewsWithIds.put(R.id.tv_look_answer, 16);
    sViewsWithIds.put(R.id.ll_answer, 17);
    sViewsWithIds.put(R.id.tv_answer, 18);
  }
  /**
   * All bits are set until the constructor's invalidateAll, so hasPendingBindings is true from the
   * start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public YasiFragmentTikuDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root in slot 0 plus the 18 id slots 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private YasiFragmentTikuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields. The views are passed in the order of the superclass
    // constructor's parameters, not in slot order: slot 14 (ll_a_info) comes first, then 17
    // (ll_answer), then 1 (ll_timer), and so on.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which mapBindings has already read.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind. executeBindings then only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Accepts every variable id and ignores the value, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so executing only clears the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
