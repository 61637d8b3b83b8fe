/*
 * Gives typed access to the views of layout dialog_yingyu5530_time, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * passes this layout id to the data binding library, which builds the concrete subclass. That
 * subclass resolves each view and hands it to the protected constructor, which stores it in a
 * final field. The fields are seven numbered ImageView and TextView pairs, close and confirm
 * controls, a mask, a panel and two TimeWheelView wheels.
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

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.widget.TimeWheelView;

public abstract class DialogYingyu5530TimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSheetClose;

  @NonNull
  public final TextView btnSheetConfirm;

  /**
   * btnWeek1 to btnWeek7 pair by number with tvWeek1 to tvWeek7. In the subclass each ImageView
   * takes the array slot just before its TextView, for example btn_week_1 at 5 and tv_week_1 at 6.
   */
  @NonNull
  public final ImageView btnWeek1;

  @NonNull
  public final ImageView btnWeek2;

  @NonNull
  public final ImageView btnWeek3;

  @NonNull
  public final ImageView btnWeek4;

  @NonNull
  public final ImageView btnWeek5;

  @NonNull
  public final ImageView btnWeek6;

  @NonNull
  public final ImageView btnWeek7;

  @NonNull
  public final View sheetMask;

  @NonNull
  public final LinearLayout sheetPanel;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Both wheels are cast to TimeWheelView from slots 19 and 20, so the layout must declare that
   * class at those ids.
   */
  @NonNull
  public final TimeWheelView wheelHour;

  @NonNull
  public final TimeWheelView wheelMinute;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, which is why the
   * subclass passes bindings[4], then bindings[21], then bindings[5]. A swapped argument of the
   * same type would still compile and land in the wrong field.
   */
  protected DialogYingyu5530TimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSheetClose, TextView btnSheetConfirm, ImageView btnWeek1, ImageView btnWeek2,
      ImageView btnWeek3, ImageView btnWeek4, ImageView btnWeek5, ImageView btnWeek6,
      ImageView btnWeek7, View sheetMask, LinearLayout sheetPanel, TextView tvSheetTitle,
      TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4, TextView tvWeek5,
      TextView tvWeek6, TextView tvWeek7, TimeWheelView wheelHour, TimeWheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSheetClose = btnSheetClose;
    this.btnSheetConfirm = btnSheetConfirm;
    this.btnWeek1 = btnWeek1;
    this.btnWeek2 = btnWeek2;
    this.btnWeek3 = btnWeek3;
    this.btnWeek4 = btnWeek4;
    this.btnWeek5 = btnWeek5;
    this.btnWeek6 = btnWeek6;
    this.btnWeek7 = btnWeek7;
    this.sheetMask = sheetMask;
    this.sheetPanel = sheetPanel;
    this.tvSheetTitle = tvSheetTitle;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  /**
   * Uses the default component. root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogYingyu5530TimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYingyu5530TimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYingyu5530TimeBinding>inflateInternal(inflater, R.layout.dialog_yingyu5530_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent-derived layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogYingyu5530TimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYingyu5530TimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYingyu5530TimeBinding>inflateInternal(inflater, R.layout.dialog_yingyu5530_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_yingyu5530_time instead of creating a new one.
   */
  public static DialogYingyu5530TimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYingyu5530TimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYingyu5530TimeBinding)bind(component, view, R.layout.dialog_yingyu5530_time);
  }
}
