/*
 * Connects the activity_danciplay_layout view tree to the ten typed view fields of its parent
 * binding class. The static table maps each view id to a slot number, and mapBindings fills an
 * 11-slot array with the root in slot 0. The private constructor casts each slot and hands it to
 * the parent. The layout binds no expressions, so the rebind cycle only clears its dirty flag.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_danciplay_layout with no variables: it only locates the views. */
public class ActivityDanciplayLayoutBindingImpl extends ActivityDanciplayLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow this table. The root takes slot 0, which is why mapBindings below is
    // asked for 11 slots.
    sViewsWithIds.put(R.id.iv_danciplayback, 1);
    sViewsWithIds.put(R.id.tv_danciplayname, 2);
    sViewsWithIds.put(R.id.tv_word, 3);
    sViewsWithIds.put(R.id.tv_phonetic, 4);
    sViewsWithIds.put(R.id.tv_category, 5);
    sViewsWithIds.put(R.id.tv_translation, 6);
    sViewsWithIds.put(R.id.iv_danciplay_shangyige, 7);
    sViewsWithIds.put(R.id.iv_danciplay_play, 8);
    sViewsWithIds.put(R.id.iv_danciplay_xiayige, 9);
    sViewsWithIds.put(R.id.tv_danciplayjiashengci, 10);
  }
  /**
   * Starts nonzero so the binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDanciplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityDanciplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each slot is cast to its view type and passed
    // in the order the parent constructor declares, not slot order; for example slot 8,
    // iv_danciplay_play, comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the data binding library can find it again from
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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

  /**
   * No expressions exist, so executing only resets the flag that hasPendingBindings reads.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
