/*
 * Binds yasi_fragment_read by mapping seven view ids to array slots and passing the views to
 * YasiFragmentReadBinding. The ids are ll_timer, tv_timer, the rv_origin RecyclerView, tv_trans,
 * ll_bottom, tv_yw and tv_fy. The root LinearLayout stays private in mboundView0. No variables
 * exist, so the dirty-flag cycle only records whether a requested rebind has run, and
 * executeBindings writes nothing to the views.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of yasi_fragment_read with no variables: it only locates the views. */
public class YasiFragmentReadBindingImpl extends YasiFragmentReadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 follow this listing, and slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_timer, 1);
    sViewsWithIds.put(R.id.tv_timer, 2);
    sViewsWithIds.put(R.id.rv_origin, 3);
    sViewsWithIds.put(R.id.tv_trans, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.tv_yw, 6);
    sViewsWithIds.put(R.id.tv_fy, 7);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public YasiFragmentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private YasiFragmentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is alphabetical by field name. Slot 5 (ll_bottom) comes first, then
    // slot 1 (ll_timer), then slot 3 (rv_origin). Likewise, tv_fy in slot 7 is passed before
    // tv_timer in slot 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used, and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
