/*
 * Collects 21 view handles of the text translation layout for direct use by the classes that show
 * it: one EditText, four ImageViews, nine LinearLayouts, one ProgressBar and six TextViews. No
 * binding expression sets any of them, so all state shown in these views comes from code that
 * reads the fields. inflate builds the tree through the library's inflateInternal and returns the
 * subclass that fills the fields. bind adopts a view already inflated from
 * tr_layout_text_translate. Every field is final, so a handle always points at the view found when
 * the binding was built.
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

/** Binding of tr_layout_text_translate, as the data binding compiler writes it. */
public abstract class TrLayoutTextTranslateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.ImageView ivBtnIcon;
  @NonNull
  public final android.widget.ImageView ivClear;
  @NonNull
  public final android.widget.ImageView ivExchange;
  @NonNull
  public final android.widget.ImageView ivPlay;
  @NonNull
  public final android.widget.LinearLayout llBottomBar;
  @NonNull
  public final android.widget.LinearLayout llCopy;
  @NonNull
  public final android.widget.LinearLayout llFrom;
  @NonNull
  public final android.widget.LinearLayout llInputCard;
  @NonNull
  public final android.widget.LinearLayout llLangRow;
  @NonNull
  public final android.widget.LinearLayout llPlay;
  @NonNull
  public final android.widget.LinearLayout llResultCard;
  @NonNull
  public final android.widget.LinearLayout llTo;
  @NonNull
  public final android.widget.LinearLayout llTranslateBtn;
  @NonNull
  public final android.widget.ProgressBar pbWait;
  @NonNull
  public final android.widget.TextView tvBtnText;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvLangFrom;
  @NonNull
  public final android.widget.TextView tvLangTag;
  @NonNull
  public final android.widget.TextView tvLangTo;
  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass must pass views
   * in exactly this order. Swapping two parameters of the same type, such as tvLangFrom and
   * tvLangTo, would still compile but would point each field at the other view.
   */
  protected TrLayoutTextTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.ImageView ivBtnIcon,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivExchange,
      android.widget.ImageView ivPlay,
      android.widget.LinearLayout llBottomBar,
      android.widget.LinearLayout llCopy,
      android.widget.LinearLayout llFrom,
      android.widget.LinearLayout llInputCard,
      android.widget.LinearLayout llLangRow,
      android.widget.LinearLayout llPlay,
      android.widget.LinearLayout llResultCard,
      android.widget.LinearLayout llTo,
      android.widget.LinearLayout llTranslateBtn,
      android.widget.ProgressBar pbWait,
      android.widget.TextView tvBtnText,
      android.widget.TextView tvCount,
      android.widget.TextView tvLangFrom,
      android.widget.TextView tvLangTag,
      android.widget.TextView tvLangTo,
      android.widget.TextView tvResult) {
    // _localFieldCount is 0 from the subclass, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBtnIcon = ivBtnIcon;
    this.ivClear = ivClear;
    this.ivExchange = ivExchange;
    this.ivPlay = ivPlay;
    this.llBottomBar = llBottomBar;
    this.llCopy = llCopy;
    this.llFrom = llFrom;
    this.llInputCard = llInputCard;
    this.llLangRow = llLangRow;
    this.llPlay = llPlay;
    this.llResultCard = llResultCard;
    this.llTo = llTo;
    this.llTranslateBtn = llTranslateBtn;
    this.pbWait = pbWait;
    this.tvBtnText = tvBtnText;
    this.tvCount = tvCount;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTag = tvLangTag;
    this.tvLangTo = tvLangTo;
    this.tvResult = tvResult;
  }

  @NonNull
  public static TrLayoutTextTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.tr_layout_text_translate and builds its binding through the default
    // DataBindingComponent. When attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<TrLayoutTextTranslateBinding>inflateInternal(inflater, R.layout.tr_layout_text_translate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrLayoutTextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static TrLayoutTextTranslateBinding bind(@NonNull View view) {
    // Only valid for a view inflated from this layout; the cast relies on the library returning
    // this binding type for it.
    return (TrLayoutTextTranslateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_layout_text_translate);
  }
}
