/*
 * Declares typed references to five views of activity_yingyutwo_course_sub for data binding. The
 * inflate and bind factories hand this layout id to the ViewDataBinding runtime, which resolves a
 * concrete subclass that fills the fields through the protected constructor. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530two.R;

/**
 * 对应布局：activity_yingyutwo_course_sub.xml
 * id：activity_yingyutwo_course_sub
 */
public abstract class ActivityYingyutwoCourseSubBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llgg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already looked up from the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its array of listeners for observed fields.
   */
  protected ActivityYingyutwoCourseSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivBack, LinearLayout llgg, RecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.llgg = llgg;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityYingyutwoCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYingyutwoCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityYingyutwoCourseSubBinding>inflateInternal(inflater, R.layout.activity_yingyutwo_course_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYingyutwoCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYingyutwoCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is left unattached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityYingyutwoCourseSubBinding>inflateInternal(inflater, R.layout.activity_yingyutwo_course_sub, null, false, component);
  }

  public static ActivityYingyutwoCourseSubBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYingyutwoCourseSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout. The cast assumes the
    // runtime maps this layout id to a subclass of this type.
    return (ActivityYingyutwoCourseSubBinding)bind(component, view, R.layout.activity_yingyutwo_course_sub);
  }
}
