/*
 * Maps the layout's four id-bearing views and its root into the parent's fields once, then queues
 * a single rebind. With no variables, that rebind only clears the dirty flag.
 */
package com.torvato.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of fragment_fanyis_layout with no variables: it only locates the views. */
public class FragmentFanyisLayoutBindingImpl extends FragmentFanyisLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Gives each id a slot in the array `mapBindings` returns; the root always takes slot 0.
    sViewsWithIds.put(R.id.llQuickEntries, 1);
    sViewsWithIds.put(R.id.llPhotoEntry, 2);
    sViewsWithIds.put(R.id.llSpeechEntry, 3);
    sViewsWithIds.put(R.id.fl_fanyiwenzi, 4);
  }
  /**
   * Starts with every bit set; `invalidateAll` narrows it to bit 1 at the end of construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentFanyisLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFanyisLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 4, 2, 1 and 3 to match the parent's alphabetical parameter order, so moving an
    // id to another slot means changing both the table and this list.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // `requestRebind` schedules `executeBindings` for later instead of running it now.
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
    // Any id is accepted and ignored, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate; clearing the flags makes `hasPendingBindings` return
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
