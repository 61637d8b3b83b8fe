/*
 * Fills the plan editor binding's nine fields from the activity_yingyu5530_plan_add view tree. The
 * id table assigns slots 1 to 8 and mapBindings adds the root LinearLayout at slot 0, nine slots
 * in all. Because the root has an id, it is passed on as rootPlanAdd instead of a private field.
 * The layout binds nothing, so invalidateAll and executeBindings only manage the dirty flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_plan_add with no variables: it only locates the views. */
public class ActivityYingyu5530PlanAddBindingImpl extends ActivityYingyu5530PlanAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Eight ids plus the root give the nine slots requested below.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_plan_name, 2);
    sViewsWithIds.put(R.id.btn_pick_amount, 3);
    sViewsWithIds.put(R.id.tv_plan_unit, 4);
    sViewsWithIds.put(R.id.tv_plan_amount, 5);
    sViewsWithIds.put(R.id.btn_pick_cost, 6);
    sViewsWithIds.put(R.id.tv_plan_cost, 7);
    sViewsWithIds.put(R.id.btn_save, 8);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityYingyu5530PlanAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityYingyu5530PlanAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical field order, not slot order; for example
    // tv_plan_unit, slot 4, is passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]);
    // Clears the root's tag after mapping and stores this binding on it.
    this.rootPlanAdd.setTag(null);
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
    // Any variable id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the dirty flag; no view changes.
      mDirtyFlags = 0;
    }
  }
}
