/*
 * Exposes the 21 id-bearing views of tr_activity_photo_translate as final, non-null fields, so an
 * activity reaches them without lookups. The static inflate overloads inflate the layout and its
 * binding together through DataBindingUtil's default component, and `bind` wraps a view already
 * inflated from the same layout. The concrete subclass passes every view into the protected
 * constructor. The root FrameLayout has no field here.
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

/** Binding of tr_activity_photo_translate, as the data binding compiler writes it. */
public abstract class TrActivityPhotoTranslateBinding extends ViewDataBinding {
  /**
   * The fields are ordered by name: four ImageViews, then twelve LinearLayouts, then five
   * TextViews. The constructor's parameters follow the same order.
   */
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivExchange;
  @NonNull
  public final android.widget.ImageView ivSource;
  @NonNull
  public final android.widget.ImageView ivTranslated;
  @NonNull
  public final android.widget.LinearLayout llBottomBar;
  @NonNull
  public final android.widget.LinearLayout llCopyText;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final android.widget.LinearLayout llHeader;
  @NonNull
  public final android.widget.LinearLayout llImageCard;
  @NonNull
  public final android.widget.LinearLayout llLangRow;
  @NonNull
  public final android.widget.LinearLayout llLoading;
  @NonNull
  public final android.widget.LinearLayout llPickPhoto;
  @NonNull
  public final android.widget.LinearLayout llResultCard;
  @NonNull
  public final android.widget.LinearLayout llSave;
  @NonNull
  public final android.widget.LinearLayout llTakePhoto;
  @NonNull
  public final android.widget.LinearLayout llTextBlock;
  /**
   * The five TextViews close the list; like every field here, they are assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final android.widget.TextView tvDstText;
  @NonNull
  public final android.widget.TextView tvLangFrom;
  @NonNull
  public final android.widget.TextView tvLangTo;
  @NonNull
  public final android.widget.TextView tvSrcText;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks and is passed
   * through to ViewDataBinding; each view parameter is stored unchanged in the field of the same
   * name.
   */
  protected TrActivityPhotoTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivExchange,
      android.widget.ImageView ivSource,
      android.widget.ImageView ivTranslated,
      android.widget.LinearLayout llBottomBar,
      android.widget.LinearLayout llCopyText,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llHeader,
      android.widget.LinearLayout llImageCard,
      android.widget.LinearLayout llLangRow,
      android.widget.LinearLayout llLoading,
      android.widget.LinearLayout llPickPhoto,
      android.widget.LinearLayout llResultCard,
      android.widget.LinearLayout llSave,
      android.widget.LinearLayout llTakePhoto,
      android.widget.LinearLayout llTextBlock,
      android.widget.TextView tvDstText,
      android.widget.TextView tvLangFrom,
      android.widget.TextView tvLangTo,
      android.widget.TextView tvSrcText,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivSource = ivSource;
    this.ivTranslated = ivTranslated;
    this.llBottomBar = llBottomBar;
    this.llCopyText = llCopyText;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.llImageCard = llImageCard;
    this.llLangRow = llLangRow;
    this.llLoading = llLoading;
    this.llPickPhoto = llPickPhoto;
    this.llResultCard = llResultCard;
    this.llSave = llSave;
    this.llTakePhoto = llTakePhoto;
    this.llTextBlock = llTextBlock;
    this.tvDstText = tvDstText;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvSrcText = tvSrcText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrActivityPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // `inflateInternal` inflates through DataBindingUtil so the binding class matching this layout
    // is created. With attachToRoot false and a root given, the view only takes its layout params
    // from root.
    return ViewDataBinding.<TrActivityPhotoTranslateBinding>inflateInternal(inflater, R.layout.tr_activity_photo_translate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrActivityPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  public static TrActivityPhotoTranslateBinding bind(@NonNull View view) {
    // Binds a view already inflated from tr_activity_photo_translate, using the default component;
    // the layout id decides which binding class is created.
    return (TrActivityPhotoTranslateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_activity_photo_translate);
  }
}
