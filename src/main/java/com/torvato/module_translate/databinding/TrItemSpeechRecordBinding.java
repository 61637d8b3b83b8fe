/*
 * Exposes the five views of one speech record row to the code that fills it: four text views and
 * one image. It also creates the binding for tr_item_speech_record or attaches one to a view. Both
 * inflate overloads end in the library's inflateInternal with the default component. bind looks up
 * or builds the binding for a row view that is already inflated.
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

/** Binding of tr_item_speech_record, as the data binding compiler writes it. */
public abstract class TrItemSpeechRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSpeak;
  @NonNull
  public final android.widget.TextView tvFromTag;
  @NonNull
  public final android.widget.TextView tvSource;
  @NonNull
  public final android.widget.TextView tvTarget;
  @NonNull
  public final android.widget.TextView tvToTag;

  /**
   * The subclass passes 0 for _localFieldCount, and each view is assigned once and stays final.
   */
  protected TrItemSpeechRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSpeak,
      android.widget.TextView tvFromTag,
      android.widget.TextView tvSource,
      android.widget.TextView tvTarget,
      android.widget.TextView tvToTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeak = ivSpeak;
    this.tvFromTag = tvFromTag;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
    this.tvToTag = tvToTag;
  }

  @NonNull
  public static TrItemSpeechRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view to
    // it.
    return ViewDataBinding.<TrItemSpeechRecordBinding>inflateInternal(inflater, R.layout.tr_item_speech_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrItemSpeechRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrItemSpeechRecordBinding bind(@NonNull View view) {
    // The view must come from tr_item_speech_record, since the cast assumes that layout's binding
    // comes back.
    return (TrItemSpeechRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tr_item_speech_record);
  }
}
