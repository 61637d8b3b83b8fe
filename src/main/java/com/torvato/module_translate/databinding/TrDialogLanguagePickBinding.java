/*
 * Declares the view handles of the language pick dialog and the static entry points that create
 * its binding or attach one to a view. Both inflate overloads pass
 * R.layout.tr_dialog_language_pick to the library's inflateInternal with the default component.
 * They return the subclass that fills these fields. bind adopts a view already inflated from the
 * same layout. Every field is final and set once in the constructor, so it keeps pointing at the
 * view found at construction.
 */
package com.torvato.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of tr_dialog_language_pick, as the data binding compiler writes it. */
public abstract class TrDialogLanguagePickBinding extends ViewDataBinding {
  @NonNull
  public final com.torvato.module_translate.ui.lang.CharBar charBar;
  @NonNull
  public final android.widget.ImageView ivExchange;
  @NonNull
  public final android.widget.LinearLayout llLangRow;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLang;
  @NonNull
  public final android.widget.TextView tvLangFrom;
  @NonNull
  public final android.widget.TextView tvLangTo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected TrDialogLanguagePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torvato.module_translate.ui.lang.CharBar charBar,
      android.widget.ImageView ivExchange,
      android.widget.LinearLayout llLangRow,
      androidx.recyclerview.widget.RecyclerView rvLang,
      android.widget.TextView tvLangFrom,
      android.widget.TextView tvLangTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charBar = charBar;
    this.ivExchange = ivExchange;
    this.llLangRow = llLangRow;
    this.rvLang = rvLang;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
  }

  @NonNull
  public static TrDialogLanguagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new view, and the
    // caller adds the view itself.
    return ViewDataBinding.<TrDialogLanguagePickBinding>inflateInternal(inflater, R.layout.tr_dialog_language_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrDialogLanguagePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  public static TrDialogLanguagePickBinding bind(@NonNull View view) {
    // The view must be the root of a tr_dialog_language_pick inflation, because the cast relies on
    // the library returning this layout's binding.
    return (TrDialogLanguagePickBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_dialog_language_pick);
  }
}
