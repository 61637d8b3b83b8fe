/*
 * Gives typed access to the views of the question bank detail screen layout: a back control, a
 * title, two tabs, each with a label and a line view, and a ViewPager. The fields are final and
 * set once by the constructor from views the subclass has already found and cast. The static
 * inflate methods build the tree from yasi_activity_tiku_detail, and bind wraps an existing one.
 * Each overload without a component forwards the DataBindingUtil default component to a deprecated
 * twin that calls the ViewDataBinding helpers.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_lzq_yingyu5530home.R;

public abstract class YasiActivityTikuDetailBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only the base View methods unless they cast it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the androidx ViewPager, so its adapter has to come from the androidx pager classes.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already cast in this parameter order, and _localFieldCount tells the base class
   * how many observables the subclass watches.
   */
  protected YasiActivityTikuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, LinearLayout llBack, LinearLayout llTab1,
      LinearLayout llTab2, TextView tvTab1, TextView tvTab2, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.llBack = llBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * For an activity this is usually called with a null root and attachToRoot false, and the
   * result's root is then passed to setContentView.
   */
  @NonNull
  public static YasiActivityTikuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiActivityTikuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YasiActivityTikuDetailBinding>inflateInternal(inflater, R.layout.yasi_activity_tiku_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters stay unresolved until the tree is
   * attached.
   */
  @NonNull
  public static YasiActivityTikuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiActivityTikuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YasiActivityTikuDetailBinding>inflateInternal(inflater, R.layout.yasi_activity_tiku_detail, null, false, component);
  }

  /**
   * The view must be inflated from yasi_activity_tiku_detail, because the lookup below is keyed on
   * that layout id.
   */
  public static YasiActivityTikuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YasiActivityTikuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (YasiActivityTikuDetailBinding)bind(component, view, R.layout.yasi_activity_tiku_detail);
  }
}
