/*
 * Builds the view lookup for the speech translation screen and keeps the library's rebind
 * bookkeeping running even though there is nothing to bind. The public constructor has mapBindings
 * walk the inflated tree once. That walk puts each view listed in sViewsWithIds at its slot in a
 * 19-slot array, with the root FrameLayout at slot 0. The private constructor then hands those
 * views to the parent's fields. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears that mark, so hasPendingBindings turns false after the first pass.
 */
package com.torvato.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of tr_activity_speech_translate with no variables: it only locates the views. */
public class TrActivitySpeechTranslateBindingImpl extends TrActivitySpeechTranslateBinding {

  /**
   * Null because this layout pulls in no other binding layouts, so mapBindings has no included
   * bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's number is the array slot that mapBindings fills and the constructor later reads.
    // The 18 ids plus the root at slot 0 give the size 19 passed below, so renumbering an id here
    // means changing its cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llHeader, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.llLangRow, 4);
    sViewsWithIds.put(R.id.tvLangFrom, 5);
    sViewsWithIds.put(R.id.ivExchange, 6);
    sViewsWithIds.put(R.id.tvLangTo, 7);
    sViewsWithIds.put(R.id.rvRecords, 8);
    sViewsWithIds.put(R.id.llEmpty, 9);
    sViewsWithIds.put(R.id.llBottomBar, 10);
    sViewsWithIds.put(R.id.llAutoPlay, 11);
    sViewsWithIds.put(R.id.ivAutoPlay, 12);
    sViewsWithIds.put(R.id.tvAutoPlay, 13);
    sViewsWithIds.put(R.id.tvHoldSpeak, 14);
    sViewsWithIds.put(R.id.llRecordOverlay, 15);
    sViewsWithIds.put(R.id.ivRecordIcon, 16);
    sViewsWithIds.put(R.id.tvRecordDuration, 17);
    sViewsWithIds.put(R.id.tvRecordTip, 18);
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any nonzero
   * value means a rebind is pending. Every read and write happens under this binding's own lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public TrActivitySpeechTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 must equal the highest slot in sViewsWithIds plus one, or a view would be assigned
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private TrActivitySpeechTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the binding observes no fields. The casts follow the parent's parameter order,
    // not slot order: the first argument, ivAutoPlay, comes from slot 12.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the layout tag on the root view once mapBindings has used it to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so that a later DataBindingUtil lookup on that view
    // finds this instance instead of building another.
    setRootTag(root);
    // Runs last so that the first rebind is scheduled only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executePendingBindings for later rather than binding
    // right away.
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
    // No variables exist, so any id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change that calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write into the views, so a rebind only resets the dirty flags.
      mDirtyFlags = 0;
    }
  }
}
