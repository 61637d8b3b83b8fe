/*
 * Holds the three views of one language row, a check image and two text views, and offers static
 * ways to inflate tr_item_lang or to bind an existing row view. inflate with a parent and
 * attachToRoot false applies the parent's layout params without adding the row. The caller then
 * attaches the row itself.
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

/** Binding of tr_item_lang, as the data binding compiler writes it. */
public abstract class TrItemLangBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;
  @NonNull
  public final android.widget.TextView tvCn;
  @NonNull
  public final android.widget.TextView tvEn;

  /**
   * Each view is assigned once here and never reassigned.
   */
  protected TrItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvCn,
      android.widget.TextView tvEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvCn = tvCn;
    this.tvEn = tvEn;
  }

  @NonNull
  public static TrItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TrItemLangBinding>inflateInternal(inflater, R.layout.tr_item_lang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the row's XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  public static TrItemLangBinding bind(@NonNull View view) {
    // Only a view inflated from tr_item_lang gives this binding type; the cast depends on that.
    return (TrItemLangBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_item_lang);
  }
}
