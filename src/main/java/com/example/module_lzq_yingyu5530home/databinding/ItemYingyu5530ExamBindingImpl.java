/*
 * Fills the exam item binding by mapping six view ids to array slots and passing them to
 * ItemYingyu5530ExamBinding, together with the SwipeItemLayout root from slot 0. The root is
 * stored in the public swipeRoot field rather than a private one, so its tag is cleared through
 * that field. With no variables, invalidateAll only sets one dirty bit and schedules a rebind, and
 * executeBindings clears it without touching the views.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of item_yingyu5530_exam with no variables: it only locates the views. */
public class ItemYingyu5530ExamBindingImpl extends ItemYingyu5530ExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // swipe_menu, btn_edit and btn_delete take slots 1 to 3, and item_card, tv_exam_name and
    // tv_exam_days take slots 4 to 6. Slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_menu, 1);
    sViewsWithIds.put(R.id.btn_edit, 2);
    sViewsWithIds.put(R.id.btn_delete, 3);
    sViewsWithIds.put(R.id.item_card, 4);
    sViewsWithIds.put(R.id.tv_exam_name, 5);
    sViewsWithIds.put(R.id.tv_exam_days, 6);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemYingyu5530ExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the six mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemYingyu5530ExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. Slot 3 (btn_delete) comes first as btnDelete
    // and slot 2 (btn_edit) comes second. Slot 0 must be a SwipeItemLayout or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]);
    // Clears the root tag that mapBindings used. setRootTag then stores this binding on the root
    // so it can be retrieved from that view.
    this.swipeRoot.setTag(null);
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
    // Any id is accepted and its value ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
