/*
 * Holds typed references to twenty views of fragment_yingyutwo_layout. These are a
 * NestedScrollView, a banner FrameLayout and another FrameLayout, twelve LinearLayouts, two
 * RelativeLayouts, a TextView, two RecyclerViews and two ImageViews. Instances come from inflate
 * or bind, which pass the layout id to the ViewDataBinding runtime.
 * FragmentYingyutwoLayoutBindingImpl is a subclass whose constructor looks the views up and feeds
 * them into the protected constructor here. No binding variables are declared in this class.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530two.R;

public abstract class FragmentYingyutwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flFanyiwenzi;

  @NonNull
  public final ImageView ivYingyutwojinjiemore;

  @NonNull
  public final ImageView ivYingyutwotop;

  @NonNull
  public final LinearLayout llYingyutwokaoyan;

  @NonNull
  public final LinearLayout llYingyutwoliuji;

  @NonNull
  public final LinearLayout llYingyutwoliuxue;

  @NonNull
  public final LinearLayout llYingyutwosiji;

  @NonNull
  public final LinearLayout llYingyutwotuofu;

  /**
   * Typed RelativeLayout despite the ll prefix. The Impl constructor casts slot 15 to
   * RelativeLayout, so changing this view's type in the layout means changing both places.
   */
  @NonNull
  public final RelativeLayout llYingyutwoxiezuo;

  @NonNull
  public final LinearLayout llYingyutwoxingainian;

  @NonNull
  public final LinearLayout llYingyutwoyasi;

  /**
   * Also a RelativeLayout, filled from slot 16 of the Impl's bindings array.
   */
  @NonNull
  public final RelativeLayout llYingyutwoyufa;

  @NonNull
  public final LinearLayout llYingyutwozhuanba;

  @NonNull
  public final LinearLayout llYingyutwozhuansi;

  @NonNull
  public final LinearLayout llZhankai;

  /**
   * A TextView, not a layout, despite the ll prefix. It comes from slot 3 in the Impl.
   */
  @NonNull
  public final TextView llZhankainame;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rlcvYingyutwojinjie;

  @NonNull
  public final RecyclerView rlcvYingyutworumen;

  /**
   * Parameters follow alphabetical field order, not layout order, and the Impl picks each from its
   * own slot. For example, bannerContainer comes first but is taken from slot 4. Adding a view
   * therefore means updating the field, this signature, the Impl's id map and its argument list
   * together.
   */
  protected FragmentYingyutwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, FrameLayout flFanyiwenzi, ImageView ivYingyutwojinjiemore,
      ImageView ivYingyutwotop, LinearLayout llYingyutwokaoyan, LinearLayout llYingyutwoliuji,
      LinearLayout llYingyutwoliuxue, LinearLayout llYingyutwosiji, LinearLayout llYingyutwotuofu,
      RelativeLayout llYingyutwoxiezuo, LinearLayout llYingyutwoxingainian,
      LinearLayout llYingyutwoyasi, RelativeLayout llYingyutwoyufa,
      LinearLayout llYingyutwozhuanba, LinearLayout llYingyutwozhuansi, LinearLayout llZhankai,
      TextView llZhankainame, NestedScrollView nsvRoot, RecyclerView rlcvYingyutwojinjie,
      RecyclerView rlcvYingyutworumen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flFanyiwenzi = flFanyiwenzi;
    this.ivYingyutwojinjiemore = ivYingyutwojinjiemore;
    this.ivYingyutwotop = ivYingyutwotop;
    this.llYingyutwokaoyan = llYingyutwokaoyan;
    this.llYingyutwoliuji = llYingyutwoliuji;
    this.llYingyutwoliuxue = llYingyutwoliuxue;
    this.llYingyutwosiji = llYingyutwosiji;
    this.llYingyutwotuofu = llYingyutwotuofu;
    this.llYingyutwoxiezuo = llYingyutwoxiezuo;
    this.llYingyutwoxingainian = llYingyutwoxingainian;
    this.llYingyutwoyasi = llYingyutwoyasi;
    this.llYingyutwoyufa = llYingyutwoyufa;
    this.llYingyutwozhuanba = llYingyutwozhuanba;
    this.llYingyutwozhuansi = llYingyutwozhuansi;
    this.llZhankai = llZhankai;
    this.llZhankainame = llZhankainame;
    this.nsvRoot = nsvRoot;
    this.rlcvYingyutwojinjie = rlcvYingyutwojinjie;
    this.rlcvYingyutworumen = rlcvYingyutworumen;
  }

  @NonNull
  public static FragmentYingyutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component and forwards to the deprecated overload, so both
    // paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingyutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_yingyutwo_layout into root, attaching only when
    // attachToRoot is true. It returns the binding the runtime creates for that layout id.
    return ViewDataBinding.<FragmentYingyutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_yingyutwo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYingyutwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingyutwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return ViewDataBinding.<FragmentYingyutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_yingyutwo_layout, null, false, component);
  }

  public static FragmentYingyutwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYingyutwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast relies on the runtime mapping
    // fragment_yingyutwo_layout to a subclass of this type.
    return (FragmentYingyutwoLayoutBinding)bind(component, view, R.layout.fragment_yingyutwo_layout);
  }
}
