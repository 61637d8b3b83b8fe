/*
 * Exposes thirteen views of fragment_yingyutwo_translate: an EditText, four TextViews, five
 * ImageViews, two LinearLayouts and a FrameLayout. inflate and bind hand this layout id to the
 * ViewDataBinding runtime. FragmentYingyutwoTranslateBindingImpl is a subclass whose constructor
 * supplies the looked-up views to the protected constructor here. Overloads without a component
 * fetch DataBindingUtil's default one and forward to the deprecated overloads.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530two.R;

public abstract class FragmentYingyutwoTranslateBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button. The Impl casts slot 9 to TextView, so the layout element
   * with this id must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivLangFromArrow;

  @NonNull
  public final ImageView ivLangToArrow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llFromLang;

  @NonNull
  public final LinearLayout llToLang;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameters follow alphabetical field order, while the Impl supplies each from the slot its id
   * received. For example, btnTranslate comes from slot 9 and etContent from slot 8. The field,
   * this signature and the Impl's map and argument list must change together.
   */
  protected FragmentYingyutwoTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTranslate, EditText etContent, FrameLayout flResult,
      ImageView ivCopy, ImageView ivExchange, ImageView ivLangFromArrow, ImageView ivLangToArrow,
      ImageView ivPlay, LinearLayout llFromLang, LinearLayout llToLang, TextView tvLangFrom,
      TextView tvLangTo, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslate = btnTranslate;
    this.etContent = etContent;
    this.flResult = flResult;
    this.ivCopy = ivCopy;
    this.ivExchange = ivExchange;
    this.ivLangFromArrow = ivLangFromArrow;
    this.ivLangToArrow = ivLangToArrow;
    this.ivPlay = ivPlay;
    this.llFromLang = llFromLang;
    this.llToLang = llToLang;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentYingyutwoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component once here, then takes the same path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingyutwoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding the
    // runtime creates for this layout id.
    return ViewDataBinding.<FragmentYingyutwoTranslateBinding>inflateInternal(inflater, R.layout.fragment_yingyutwo_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYingyutwoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingyutwoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached and without layout params derived from a parent.
    return ViewDataBinding.<FragmentYingyutwoTranslateBinding>inflateInternal(inflater, R.layout.fragment_yingyutwo_translate, null, false, component);
  }

  public static FragmentYingyutwoTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYingyutwoTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_yingyutwo_translate, or the runtime's binding
    // will not match this type.
    return (FragmentYingyutwoTranslateBinding)bind(component, view, R.layout.fragment_yingyutwo_translate);
  }
}
