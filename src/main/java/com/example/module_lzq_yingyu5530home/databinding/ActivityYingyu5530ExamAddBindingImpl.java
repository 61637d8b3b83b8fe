/*
 * Connects activity_yingyu5530_exam_add to its parent binding's fields: back button, subject
 * EditText, time picker row, time text, save button and root. The id table assigns slots 1 to 5.
 * The root RelativeLayout fills slot 0 of the 6-slot array and, unlike the layouts whose roots
 * lack an id, becomes the public field rootExamAdd. There are no expressions, so the rebind cycle
 * only clears the dirty flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_exam_add with no variables: it only locates the views. */
public class ActivityYingyu5530ExamAddBindingImpl extends ActivityYingyu5530ExamAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 plus the root in slot 0 make the six slots requested from mapBindings.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_subject, 2);
    sViewsWithIds.put(R.id.btn_pick_time, 3);
    sViewsWithIds.put(R.id.tv_exam_time, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityYingyu5530ExamAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityYingyu5530ExamAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root slot 0 is passed as a field here, fifth in the parent's order, instead of being kept in
    // a private field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]);
    // Clears the root's tag once mapping is done, through the public root field.
    this.rootExamAdd.setTag(null);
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
    // Any id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, executing resets the flag and leaves every view as the layout set it.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
