/*
 * Exposes the ten views of activity_danciplay_layout as typed final fields, four ImageViews and
 * six TextViews, so screen code can reach them without looking them up by id. Instances come from
 * the inflate overloads, which inflate the layout and return its binding, or from bind, which
 * wraps a view already inflated from that layout. Every path ends in a ViewDataBinding call given
 * R.layout.activity_danciplay_layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ActivityDanciplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDanciplayPlay;

  @NonNull
  public final ImageView ivDanciplayShangyige;

  @NonNull
  public final ImageView ivDanciplayXiayige;

  @NonNull
  public final ImageView ivDanciplayback;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDanciplayjiashengci;

  @NonNull
  public final TextView tvDanciplayname;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  /**
   * Protected, so only a subclass can call it, with views already looked up. _localFieldCount is
   * passed to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityDanciplayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDanciplayPlay, ImageView ivDanciplayShangyige,
      ImageView ivDanciplayXiayige, ImageView ivDanciplayback, TextView tvCategory,
      TextView tvDanciplayjiashengci, TextView tvDanciplayname, TextView tvPhonetic,
      TextView tvTranslation, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDanciplayPlay = ivDanciplayPlay;
    this.ivDanciplayShangyige = ivDanciplayShangyige;
    this.ivDanciplayXiayige = ivDanciplayXiayige;
    this.ivDanciplayback = ivDanciplayback;
    this.tvCategory = tvCategory;
    this.tvDanciplayjiashengci = tvDanciplayjiashengci;
    this.tvDanciplayname = tvDanciplayname;
    this.tvPhonetic = tvPhonetic;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ActivityDanciplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDanciplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; with attachToRoot true the new view is added
    // to root before the binding is returned.
    return ViewDataBinding.<ActivityDanciplayLayoutBinding>inflateInternal(inflater, R.layout.activity_danciplay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDanciplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDanciplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityDanciplayLayoutBinding>inflateInternal(inflater, R.layout.activity_danciplay_layout, null, false, component);
  }

  @NonNull
  public static ActivityDanciplayLayoutBinding bind(@NonNull View view) {
    // For a view that is already the root of activity_danciplay_layout, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityDanciplayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id selects which binding ViewDataBinding produces, so the cast succeeds only
    // when view came from activity_danciplay_layout.
    return (ActivityDanciplayLayoutBinding)bind(component, view, R.layout.activity_danciplay_layout);
  }
}
