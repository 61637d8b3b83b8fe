/*
 * Binds activity_english_duihua, whose single view kept in a field is the FrameLayout flContainer.
 * A caller inflates the layout through an inflate overload or wraps an already inflated root
 * through bind. Every path reaches ViewDataBinding with R.layout.activity_english_duihua, and the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ActivityEnglishDuihuaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Protected, so only a subclass can call it. flContainer is stored as given, and
   * _localFieldCount goes to ViewDataBinding as the number of observable fields.
   */
  protected ActivityEnglishDuihuaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityEnglishDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEnglishDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; with attachToRoot true the inflated view is added
    // to root.
    return ViewDataBinding.<ActivityEnglishDuihuaBinding>inflateInternal(inflater, R.layout.activity_english_duihua, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnglishDuihuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEnglishDuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must attach.
    return ViewDataBinding.<ActivityEnglishDuihuaBinding>inflateInternal(inflater, R.layout.activity_english_duihua, null, false, component);
  }

  @NonNull
  public static ActivityEnglishDuihuaBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityEnglishDuihuaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from activity_english_duihua, since the id
    // selects the binding type.
    return (ActivityEnglishDuihuaBinding)bind(component, view, R.layout.activity_english_duihua);
  }
}
