/*
 * Exposes the eight views of activity_duihuaxq_layout as typed final fields: three ImageViews, two
 * LinearLayouts, a RecyclerView and two TextViews. A caller either inflates the layout through an
 * inflate overload or wraps a view already inflated from it through bind. Both routes reach
 * ViewDataBinding with R.layout.activity_duihuaxq_layout. The component-free overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ActivityDuihuaxqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDuihuaxqback;

  @NonNull
  public final ImageView ivDuihuaxqicon1;

  @NonNull
  public final ImageView ivDuihuaxqicon2;

  @NonNull
  public final LinearLayout llDuihua2;

  @NonNull
  public final LinearLayout llDuihuaxqqiehuan;

  @NonNull
  public final RecyclerView rlcvDuihuaxq;

  @NonNull
  public final TextView tvDuihuaxqcontents;

  @NonNull
  public final TextView tvDuihuaxqtitle;

  /**
   * Protected, so only a subclass can call it, passing the views it located. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityDuihuaxqLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDuihuaxqback, ImageView ivDuihuaxqicon1,
      ImageView ivDuihuaxqicon2, LinearLayout llDuihua2, LinearLayout llDuihuaxqqiehuan,
      RecyclerView rlcvDuihuaxq, TextView tvDuihuaxqcontents, TextView tvDuihuaxqtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDuihuaxqback = ivDuihuaxqback;
    this.ivDuihuaxqicon1 = ivDuihuaxqicon1;
    this.ivDuihuaxqicon2 = ivDuihuaxqicon2;
    this.llDuihua2 = llDuihua2;
    this.llDuihuaxqqiehuan = llDuihuaxqqiehuan;
    this.rlcvDuihuaxq = rlcvDuihuaxq;
    this.tvDuihuaxqcontents = tvDuihuaxqcontents;
    this.tvDuihuaxqtitle = tvDuihuaxqtitle;
  }

  @NonNull
  public static ActivityDuihuaxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityDuihuaxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id. When attachToRoot is true the result is added to
    // root; otherwise root, if any, is not changed by this call.
    return ViewDataBinding.<ActivityDuihuaxqLayoutBinding>inflateInternal(inflater, R.layout.activity_duihuaxq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuihuaxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDuihuaxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent until the
    // caller attaches it.
    return ViewDataBinding.<ActivityDuihuaxqLayoutBinding>inflateInternal(inflater, R.layout.activity_duihuaxq_layout, null, false, component);
  }

  @NonNull
  public static ActivityDuihuaxqLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityDuihuaxqLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the resource id decides which binding is returned, the cast holds only for a view
    // inflated from activity_duihuaxq_layout.
    return (ActivityDuihuaxqLayoutBinding)bind(component, view, R.layout.activity_duihuaxq_layout);
  }
}
