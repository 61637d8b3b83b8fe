/*
 * Binds layout fragment_yasi_page to typed fields for its ImgTabLayout and ViewPager. Each inflate
 * and bind overload ends in the data binding library with this layout id. The resulting subclass
 * passes the two resolved views to the protected constructor, which keeps them in final fields.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.util.ImgTabLayout;

public abstract class FragmentYasiPageBinding extends ViewDataBinding {
  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The order tablayout then viewpager must match the subclass call, since each argument is stored
   * by position.
   */
  protected FragmentYasiPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * root lends layout params, and it receives the new view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentYasiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYasiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYasiPageBinding>inflateInternal(inflater, R.layout.fragment_yasi_page, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentYasiPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYasiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYasiPageBinding>inflateInternal(inflater, R.layout.fragment_yasi_page, null, false, component);
  }

  /**
   * Reuses an existing view from fragment_yasi_page with the default component.
   */
  public static FragmentYasiPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYasiPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYasiPageBinding)bind(component, view, R.layout.fragment_yasi_page);
  }
}
