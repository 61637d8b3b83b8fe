/*
 * Gives typed access to the views of the reading fragment layout: a RecyclerView, two
 * LinearLayouts and four TextViews, all final and set once by the constructor. The static inflate
 * methods build the tree from yasi_fragment_read, and bind wraps a tree that already exists. Each
 * overload without a component passes DataBindingUtil's default component to a deprecated twin
 * that calls the ViewDataBinding helpers with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.R;

public abstract class YasiFragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * This is the androidx RecyclerView, so it needs a layout manager and an adapter set by its
   * owner before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvOrigin;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvYw;

  /**
   * The subclass passes the views already cast, in this order, together with its count of observed
   * fields.
   */
  protected YasiFragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llTimer, RecyclerView rvOrigin, TextView tvFy,
      TextView tvTimer, TextView tvTrans, TextView tvYw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llTimer = llTimer;
    this.rvOrigin = rvOrigin;
    this.tvFy = tvFy;
    this.tvTimer = tvTimer;
    this.tvTrans = tvTrans;
    this.tvYw = tvYw;
  }

  /**
   * With attachToRoot false, the container only lends layout parameters, which is how a fragment's
   * onCreateView is expected to inflate.
   */
  @NonNull
  public static YasiFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YasiFragmentReadBinding>inflateInternal(inflater, R.layout.yasi_fragment_read, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters stay unresolved.
   */
  @NonNull
  public static YasiFragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YasiFragmentReadBinding>inflateInternal(inflater, R.layout.yasi_fragment_read, null, false, component);
  }

  /**
   * The view must have been inflated from yasi_fragment_read, since the lookup below is keyed on
   * that layout id.
   */
  public static YasiFragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YasiFragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (YasiFragmentReadBinding)bind(component, view, R.layout.yasi_fragment_read);
  }
}
