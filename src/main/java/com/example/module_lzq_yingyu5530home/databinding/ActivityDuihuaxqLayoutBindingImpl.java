/*
 * Connects the activity_duihuaxq_layout views to the typed fields of its parent binding: image
 * views, two LinearLayouts, a RecyclerView and two TextViews. The id table assigns slots 1 to 8,
 * and mapBindings fills a 9-slot array whose slot 0 is the root LinearLayout. The constructor
 * casts each slot into the parent's fields. Nothing is bound by expression, so invalidateAll only
 * requests a rebind and executeBindings only clears the dirty flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_duihuaxq_layout with no variables: it only locates the views. */
public class ActivityDuihuaxqLayoutBindingImpl extends ActivityDuihuaxqLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which array entry each cast in the private constructor reads.
    sViewsWithIds.put(R.id.iv_duihuaxqback, 1);
    sViewsWithIds.put(R.id.tv_duihuaxqtitle, 2);
    sViewsWithIds.put(R.id.tv_duihuaxqcontents, 3);
    sViewsWithIds.put(R.id.ll_duihuaxqqiehuan, 4);
    sViewsWithIds.put(R.id.iv_duihuaxqicon1, 5);
    sViewsWithIds.put(R.id.iv_duihuaxqicon2, 6);
    sViewsWithIds.put(R.id.ll_duihua2, 7);
    sViewsWithIds.put(R.id.rlcv_duihuaxq, 8);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDuihuaxqLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDuihuaxqLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order differs from slot order; for example rlcv_duihuaxq is slot 8 and is
    // passed as the RecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root has no id of its own, so it is kept privately as mboundView0 and its tag is cleared
    // after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Queues the binding pass; the flag value 1 makes hasPendingBindings true until the pass runs.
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
    // Stores nothing and reports true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
