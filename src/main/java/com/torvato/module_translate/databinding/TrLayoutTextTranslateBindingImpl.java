/*
 * Resolves all 21 views of the text translation layout in one walk over the inflated tree and
 * hands them to the parent's fields. The public constructor calls mapBindings with a 22-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 21 follow sViewsWithIds. The private
 * constructor casts each slot into the parent's alphabetical parameter order, clears the root's
 * tag, records the binding on the root and calls invalidateAll. The rebind that follows only
 * zeroes mDirtyFlags, because there is nothing to bind.
 */
package com.torvato.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of tr_layout_text_translate with no variables: it only locates the views. */
public class TrLayoutTextTranslateBindingImpl extends TrLayoutTextTranslateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The number given to each id is the slot the constructor casts, so renumbering an id here
    // means updating its cast to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llLangRow, 1);
    sViewsWithIds.put(R.id.llFrom, 2);
    sViewsWithIds.put(R.id.tvLangFrom, 3);
    sViewsWithIds.put(R.id.ivExchange, 4);
    sViewsWithIds.put(R.id.llTo, 5);
    sViewsWithIds.put(R.id.tvLangTo, 6);
    sViewsWithIds.put(R.id.llInputCard, 7);
    sViewsWithIds.put(R.id.etContent, 8);
    sViewsWithIds.put(R.id.tvCount, 9);
    sViewsWithIds.put(R.id.ivClear, 10);
    sViewsWithIds.put(R.id.llTranslateBtn, 11);
    sViewsWithIds.put(R.id.pbWait, 12);
    sViewsWithIds.put(R.id.ivBtnIcon, 13);
    sViewsWithIds.put(R.id.tvBtnText, 14);
    sViewsWithIds.put(R.id.llResultCard, 15);
    sViewsWithIds.put(R.id.tvLangTag, 16);
    sViewsWithIds.put(R.id.tvResult, 17);
    sViewsWithIds.put(R.id.llBottomBar, 18);
    sViewsWithIds.put(R.id.llPlay, 19);
    sViewsWithIds.put(R.id.ivPlay, 20);
    sViewsWithIds.put(R.id.llCopy, 21);
  }
  /**
   * Every bit is set until the constructor's invalidateAll; a nonzero value means a rebind is
   * still pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrLayoutTextTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 ids plus the root. Any slot above 21 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private TrLayoutTextTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads slots in parameter order, not slot order: etContent comes first from slot 8, and
    // tvLangFrom and tvLangTo come from slots 3 and 6. Both are TextViews, so swapping those two
    // indices would compile but exchange the views.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Lets a later DataBindingUtil lookup on the root return this binding instead of a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind after the flag is set, outside the lock.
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
    // The layout has no variables, so any id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flag is all a rebind does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
