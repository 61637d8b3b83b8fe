/*
 * Exposes the eight views of activity_select_words as typed final fields: one EditText, three
 * ImageViews and four TextViews. A caller gets an instance by inflating the layout through an
 * inflate overload or by wrapping a view already inflated from it through bind. Each path reaches
 * ViewDataBinding with R.layout.activity_select_words. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ActivitySelectWordsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStartSelect;

  @NonNull
  public final TextView tvEnglishZd;

  @NonNull
  public final TextView tvEnglishZdDesc;

  @NonNull
  public final TextView tvSelctTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass can call it, passing views it has already found.
   * _localFieldCount is forwarded to ViewDataBinding as the count of observable fields.
   */
  protected ActivitySelectWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivBg, ImageView ivStartSelect,
      TextView tvEnglishZd, TextView tvEnglishZdDesc, TextView tvSelctTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivStartSelect = ivStartSelect;
    this.tvEnglishZd = tvEnglishZd;
    this.tvEnglishZdDesc = tvEnglishZdDesc;
    this.tvSelctTitle = tvSelctTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; with attachToRoot true the new view is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivitySelectWordsBinding>inflateInternal(inflater, R.layout.activity_select_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view for the caller to place.
    return ViewDataBinding.<ActivitySelectWordsBinding>inflateInternal(inflater, R.layout.activity_select_words, null, false, component);
  }

  @NonNull
  public static ActivitySelectWordsBinding bind(@NonNull View view) {
    // Wraps an existing root view of activity_select_words, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The id picks the binding type, so the cast holds only when view was inflated from
    // activity_select_words.
    return (ActivitySelectWordsBinding)bind(component, view, R.layout.activity_select_words);
  }
}
