/*
 * Gives typed access to the views of the actiivty_xiugaijihua_layout layout through data binding.
 * A caller gets an instance either by inflating the layout with one of the inflate overloads or by
 * wrapping a view already inflated from it with bind. Every path ends in a ViewDataBinding call
 * that receives R.layout.actiivty_xiugaijihua_layout, and the overloads without a component
 * argument fill in DataBindingUtil's default component. The protected constructor stores fourteen
 * views, among them a PickerScrollView, a RecyclerView and several text and image views, in public
 * final fields. ActiivtyXiugaijihuaLayoutBindingImpl extends this class and supplies those views.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.util.PickerScrollView;

public abstract class ActiivtyXiugaijihuaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView ivXiugaiback;

  @NonNull
  public final ImageView ivXiugaibaocun;

  @NonNull
  public final LinearLayout llXiugaijihua1;

  @NonNull
  public final PickerScrollView pickerView;

  @NonNull
  public final RelativeLayout rl22;

  @NonNull
  public final RelativeLayout rl55;

  @NonNull
  public final LinearLayout rlXiugaijihuaCishu;

  @NonNull
  public final LinearLayout rlXiugaijihuaRenwu;

  @NonNull
  public final RecyclerView rlcvCishu;

  @NonNull
  public final TextView tvX1;

  @NonNull
  public final TextView tvXiugaicishuCishu;

  @NonNull
  public final TextView tvXiugaicishuJihua;

  @NonNull
  public final TextView tvXiugainnumber;

  /**
   * Protected, so only a subclass can call it, passing views it has already found and cast.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActiivtyXiugaijihuaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv11, ImageView ivXiugaiback, ImageView ivXiugaibaocun,
      LinearLayout llXiugaijihua1, PickerScrollView pickerView, RelativeLayout rl22,
      RelativeLayout rl55, LinearLayout rlXiugaijihuaCishu, LinearLayout rlXiugaijihuaRenwu,
      RecyclerView rlcvCishu, TextView tvX1, TextView tvXiugaicishuCishu,
      TextView tvXiugaicishuJihua, TextView tvXiugainnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv11 = iv11;
    this.ivXiugaiback = ivXiugaiback;
    this.ivXiugaibaocun = ivXiugaibaocun;
    this.llXiugaijihua1 = llXiugaijihua1;
    this.pickerView = pickerView;
    this.rl22 = rl22;
    this.rl55 = rl55;
    this.rlXiugaijihuaCishu = rlXiugaijihuaCishu;
    this.rlXiugaijihuaRenwu = rlXiugaijihuaRenwu;
    this.rlcvCishu = rlcvCishu;
    this.tvX1 = tvX1;
    this.tvXiugaicishuCishu = tvXiugaicishuCishu;
    this.tvXiugaicishuJihua = tvXiugaicishuJihua;
    this.tvXiugainnumber = tvXiugainnumber;
  }

  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands off to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding that ViewDataBinding makes for it. root,
    // attachToRoot and component pass through unchanged, so with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<ActiivtyXiugaijihuaLayoutBinding>inflateInternal(inflater, R.layout.actiivty_xiugaijihua_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the two-argument overload below, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it in a view tree.
    return ViewDataBinding.<ActiivtyXiugaijihuaLayoutBinding>inflateInternal(inflater, R.layout.actiivty_xiugaijihua_layout, null, false, component);
  }

  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActiivtyXiugaijihuaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce, so the cast can only succeed
    // when view was inflated from actiivty_xiugaijihua_layout.
    return (ActiivtyXiugaijihuaLayoutBinding)bind(component, view, R.layout.actiivty_xiugaijihua_layout);
  }
}
