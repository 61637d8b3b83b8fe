/*
 * Fills the three fields of the exam screen binding from the activity_yingyu5530_exam view tree.
 * mapBindings fills four slots: slot 0 is the root LinearLayout and slots 1 to 3 come from the id
 * table. The constructor casts them in the parent's order, add button first, then back, then list.
 * The root keeps this binding as its tag. Rebinding only clears the dirty flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_exam with no variables: it only locates the views. */
public class ActivityYingyu5530ExamBindingImpl extends ActivityYingyu5530ExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // btn_back is slot 1, btn_add_exam slot 2 and rv_exam slot 3; the casts in the private
    // constructor read these indexes.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_add_exam, 2);
    sViewsWithIds.put(R.id.rv_exam, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityYingyu5530ExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityYingyu5530ExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields; the three views follow the parent's parameter order, which differs
    // from slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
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
    // No variables exist, so any id is reported as set without storing a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
