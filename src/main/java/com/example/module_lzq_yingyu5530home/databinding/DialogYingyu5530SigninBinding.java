/*
 * Gives typed, final access to the twelve id-bearing views of dialog_yingyu5530_signin: a check-in
 * TextView, a close ImageView, seven day icons, the icoTodayBg view, the panelSignin LinearLayout
 * and the tvSigninDays text. Callers get an instance from inflate or bind, and both go through
 * ViewDataBinding with the default component. DialogYingyu5530SigninBindingImpl, shown below, is a
 * subclass that finds each view and passes it to the protected constructor. The fields are set
 * once there and never change, so holding a field is as good as looking the view up each time.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of dialog_yingyu5530_signin, as the data binding compiler writes it. */
public abstract class DialogYingyu5530SigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCheckinToday;
  @NonNull
  public final android.widget.ImageView btnSigninClose;
  @NonNull
  public final android.widget.ImageView icoDay1;
  @NonNull
  public final android.widget.ImageView icoDay2;
  @NonNull
  public final android.widget.ImageView icoDay3;
  @NonNull
  public final android.widget.ImageView icoDay4;
  @NonNull
  public final android.widget.ImageView icoDay5;
  @NonNull
  public final android.widget.ImageView icoDay6;
  @NonNull
  public final android.widget.ImageView icoDay7;
  @NonNull
  public final android.view.View icoTodayBg;
  @NonNull
  public final android.widget.LinearLayout panelSignin;
  @NonNull
  public final android.widget.TextView tvSigninDays;

  /**
   * Receives views that a subclass has already found and cast. The parameters are in alphabetical
   * field order, not layout order. _localFieldCount is the number of observable fields
   * ViewDataBinding must track, and the subclass below passes 0.
   */
  protected DialogYingyu5530SigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCheckinToday,
      android.widget.ImageView btnSigninClose,
      android.widget.ImageView icoDay1,
      android.widget.ImageView icoDay2,
      android.widget.ImageView icoDay3,
      android.widget.ImageView icoDay4,
      android.widget.ImageView icoDay5,
      android.widget.ImageView icoDay6,
      android.widget.ImageView icoDay7,
      android.view.View icoTodayBg,
      android.widget.LinearLayout panelSignin,
      android.widget.TextView tvSigninDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckinToday = btnCheckinToday;
    this.btnSigninClose = btnSigninClose;
    this.icoDay1 = icoDay1;
    this.icoDay2 = icoDay2;
    this.icoDay3 = icoDay3;
    this.icoDay4 = icoDay4;
    this.icoDay5 = icoDay5;
    this.icoDay6 = icoDay6;
    this.icoDay7 = icoDay7;
    this.icoTodayBg = icoTodayBg;
    this.panelSignin = panelSignin;
    this.tvSigninDays = tvSigninDays;
  }

  @NonNull
  public static DialogYingyu5530SigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogYingyu5530SigninBinding>inflateInternal(inflater, R.layout.dialog_yingyu5530_signin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYingyu5530SigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from dialog_yingyu5530_signin instead of inflating a
   * new one, then casts the result to this type.
   */
  public static DialogYingyu5530SigninBinding bind(@NonNull View view) {
    return (DialogYingyu5530SigninBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_yingyu5530_signin);
  }
}
