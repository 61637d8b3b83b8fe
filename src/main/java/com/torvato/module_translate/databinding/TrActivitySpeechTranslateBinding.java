/*
 * Exposes the 18 id-bearing views of tr_activity_speech_translate as final, non-null fields, so an
 * activity reaches them without lookups. The static inflate overloads inflate the layout and its
 * binding together through DataBindingUtil's default component. `bind` wraps a view already
 * inflated from the same layout, and a concrete subclass passes every view into the protected
 * constructor.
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

/** Binding of tr_activity_speech_translate, as the data binding compiler writes it. */
public abstract class TrActivitySpeechTranslateBinding extends ViewDataBinding {
  /**
   * The fields are ordered by name: four ImageViews, six LinearLayouts, one RecyclerView and seven
   * TextViews. The constructor takes them in the same order.
   */
  @NonNull
  public final android.widget.ImageView ivAutoPlay;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivExchange;
  @NonNull
  public final android.widget.ImageView ivRecordIcon;
  @NonNull
  public final android.widget.LinearLayout llAutoPlay;
  @NonNull
  public final android.widget.LinearLayout llBottomBar;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final android.widget.LinearLayout llHeader;
  @NonNull
  public final android.widget.LinearLayout llLangRow;
  @NonNull
  public final android.widget.LinearLayout llRecordOverlay;
  /**
   * The list view is exposed bare; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;
  @NonNull
  public final android.widget.TextView tvAutoPlay;
  @NonNull
  public final android.widget.TextView tvHoldSpeak;
  @NonNull
  public final android.widget.TextView tvLangFrom;
  @NonNull
  public final android.widget.TextView tvLangTo;
  @NonNull
  public final android.widget.TextView tvRecordDuration;
  @NonNull
  public final android.widget.TextView tvRecordTip;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks and is passed
   * through to ViewDataBinding; each view parameter is stored unchanged in the field of the same
   * name, once, as the fields are final.
   */
  protected TrActivitySpeechTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAutoPlay,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivExchange,
      android.widget.ImageView ivRecordIcon,
      android.widget.LinearLayout llAutoPlay,
      android.widget.LinearLayout llBottomBar,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llHeader,
      android.widget.LinearLayout llLangRow,
      android.widget.LinearLayout llRecordOverlay,
      androidx.recyclerview.widget.RecyclerView rvRecords,
      android.widget.TextView tvAutoPlay,
      android.widget.TextView tvHoldSpeak,
      android.widget.TextView tvLangFrom,
      android.widget.TextView tvLangTo,
      android.widget.TextView tvRecordDuration,
      android.widget.TextView tvRecordTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoPlay = ivAutoPlay;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivRecordIcon = ivRecordIcon;
    this.llAutoPlay = llAutoPlay;
    this.llBottomBar = llBottomBar;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.llLangRow = llLangRow;
    this.llRecordOverlay = llRecordOverlay;
    this.rvRecords = rvRecords;
    this.tvAutoPlay = tvAutoPlay;
    this.tvHoldSpeak = tvHoldSpeak;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvRecordDuration = tvRecordDuration;
    this.tvRecordTip = tvRecordTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrActivitySpeechTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // `inflateInternal` inflates through DataBindingUtil so the binding class matching this layout
    // is created. With attachToRoot false and a root given, the view only takes its layout params
    // from root.
    return ViewDataBinding.<TrActivitySpeechTranslateBinding>inflateInternal(inflater, R.layout.tr_activity_speech_translate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrActivitySpeechTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  public static TrActivitySpeechTranslateBinding bind(@NonNull View view) {
    // Binds a view already inflated from tr_activity_speech_translate, using the default
    // component; the layout id decides which binding class is created.
    return (TrActivitySpeechTranslateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_activity_speech_translate);
  }
}
