/*
 * Concrete item_sucai binding. The constructor maps the tree into three slots (root, image, name),
 * passes the two children up and marks the binding dirty. setVariable sends only BR.entity to
 * setEntity, which stores the object, raises bit 0x1, notifies observers and requests a rebind.
 * executeBindings then only clears the flags, because no expression in the layout reads entity.
 */
package com.example.module_lzq_tinglitwo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_tinglitwo.BR;
import com.example.module_lzq_tinglitwo.R;
import com.example.module_lzq_tinglitwo.db.Sucai;

/** Binding of item_sucai: it locates the views and holds the variable entity, which no expression reads. */
public class ItemSucaiBindingImpl extends ItemSucaiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each child id to its slot in bindings: ivPic goes to 1 and tvItemname to 2. Slot 0 is
    // taken by the root.
    sViewsWithIds.put(R.id.ivPic, 1);
    sViewsWithIds.put(R.id.tvItemname, 2);
  }
  /**
   * All bits set, so the binding is pending before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSucaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSucaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit, kept separate from 0x1, which setEntity sets for entity.
      // Either bit makes hasPendingBindings true.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than BR.entity returns false, so the caller knows the variable was not
    // accepted. A non-Sucai object passed with BR.entity fails the cast with ClassCastException.
    if (BR.entity == variableId) {
      setEntity((Sucai) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable Sucai entity) {
    // The value is stored before the dirty bit is raised, so a bind pass triggered by the
    // notification already sees it.
    this.mEntity = entity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's own entity property. requestRebind then schedules a
    // bind pass.
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears both bits; no view is updated from entity.
      mDirtyFlags = 0;
    }
  }
}
