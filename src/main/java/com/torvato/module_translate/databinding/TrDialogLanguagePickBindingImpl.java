/*
 * Resolves the six views of the language pick dialog for the parent's fields and runs the rebind
 * cycle with nothing to bind. mapBindings fills a 7-slot array: slot 0 holds the LinearLayout
 * root, and slots 1 to 6 hold the views whose ids appear in sViewsWithIds. The private constructor
 * casts those slots into the parent's order, clears the root's tag and registers the binding on
 * the root. It then schedules the first rebind, which only zeroes mDirtyFlags.
 */
package com.torvato.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of tr_dialog_language_pick with no variables: it only locates the views. */
public class TrDialogLanguagePickBindingImpl extends TrDialogLanguagePickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 6. charBar, at slot 6, is cast to the module's own CharBar view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llLangRow, 1);
    sViewsWithIds.put(R.id.tvLangFrom, 2);
    sViewsWithIds.put(R.id.ivExchange, 3);
    sViewsWithIds.put(R.id.tvLangTo, 4);
    sViewsWithIds.put(R.id.rvLang, 5);
    sViewsWithIds.put(R.id.charBar, 6);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrDialogLanguagePickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is six mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TrDialogLanguagePickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order starts with charBar, so slot 6 is read first and slot 1 third.
    super(bindingComponent, root, 0
        , (com.torvato.module_translate.ui.lang.CharBar) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after every field is set, so the scheduled rebind finds a complete binding.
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
    // Any id is accepted, and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
