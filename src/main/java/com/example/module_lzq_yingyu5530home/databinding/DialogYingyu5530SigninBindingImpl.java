/*
 * Fills the sign-in dialog binding by walking the inflated view tree once. Each view with a known
 * id goes into a slot of an array, and those views are then handed to the superclass constructor.
 * The layout declares no variables or observed fields, so the dirty-flag cycle is minimal:
 * construction and invalidateAll set one bit and schedule a rebind, and executeBindings only
 * clears the flags without touching any view. As a result, hasPendingBindings reports true from
 * construction until the first scheduled rebind has run.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of dialog_yingyu5530_signin with no variables: it only locates the views. */
public class DialogYingyu5530SigninBindingImpl extends DialogYingyu5530SigninBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root
    // FrameLayout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panel_signin, 1);
    sViewsWithIds.put(R.id.btn_signin_close, 2);
    sViewsWithIds.put(R.id.tv_signin_days, 3);
    sViewsWithIds.put(R.id.ico_today_bg, 4);
    sViewsWithIds.put(R.id.ico_day_1, 5);
    sViewsWithIds.put(R.id.ico_day_2, 6);
    sViewsWithIds.put(R.id.ico_day_3, 7);
    sViewsWithIds.put(R.id.ico_day_4, 8);
    sViewsWithIds.put(R.id.ico_day_5, 9);
    sViewsWithIds.put(R.id.ico_day_6, 10);
    sViewsWithIds.put(R.id.ico_day_7, 11);
    sViewsWithIds.put(R.id.btn_checkin_today, 12);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogYingyu5530SigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 13 is the twelve mapped ids plus the root in slot 0. A slot number of 13
    // or more in sViewsWithIds would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogYingyu5530SigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 12
    // (btn_checkin_today) is passed first as btnCheckinToday, and slot 1 (panel_signin) goes later
    // as the LinearLayout panelSignin.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag that mapBindings used to find the root. setRootTag then records this
    // binding on the root, so the binding can be retrieved from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One dirty bit is enough because nothing bound can change on its own. requestRebind
      // schedules executeBindings for later instead of running it now.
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
    // Ignores the value and returns true for any variableId, because the layout binds nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no change in an observed object ever triggers a rebind. With zero
    // local fields, none is registered anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
