/*
 * Finds a language row's views in one walk of the tree and keeps a rebind cycle running that has
 * no data to write. mapBindings puts tvCn, tvEn and ivCheck in slots 1 to 3 and the LinearLayout
 * root in slot 0. The private constructor casts those slots into the parent's order, clears the
 * root's tag, registers the binding on the root and schedules the first rebind.
 */
package com.torvato.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of tr_item_lang with no variables: it only locates the views. */
public class TrItemLangBindingImpl extends TrItemLangBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot order differs from the constructor order: ivCheck is slot 3, but it is the parent's
    // first argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCn, 1);
    sViewsWithIds.put(R.id.tvEn, 2);
    sViewsWithIds.put(R.id.ivCheck, 3);
  }
  /**
   * Starts with every bit set; invalidateAll narrows it to 0x1, and executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrItemLangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TrItemLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      // Stays true from construction until the first scheduled rebind has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
