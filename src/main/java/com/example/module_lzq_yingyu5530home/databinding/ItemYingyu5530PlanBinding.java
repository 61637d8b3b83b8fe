/*
 * Holds typed references to the eight id-bearing views of item_yingyu5530_plan: the
 * SwipeItemLayout swipeRoot, the swipeMenu and itemCard RelativeLayouts, the btnEdit, btnDelete
 * and btnPlanDone images, and the tvPlanName and tvPlanSub texts. The set matches the exam item
 * binding plus btnPlanDone and tvPlanSub. inflate and bind both go through ViewDataBinding with
 * the default component and return this type. A subclass supplies the found views to the protected
 * constructor, which stores them in final fields.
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

/** Binding of item_yingyu5530_plan, as the data binding compiler writes it. */
public abstract class ItemYingyu5530PlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDelete;
  @NonNull
  public final android.widget.ImageView btnEdit;
  @NonNull
  public final android.widget.ImageView btnPlanDone;
  @NonNull
  public final android.widget.RelativeLayout itemCard;
  @NonNull
  public final android.widget.RelativeLayout swipeMenu;
  @NonNull
  public final com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout swipeRoot;
  @NonNull
  public final android.widget.TextView tvPlanName;
  @NonNull
  public final android.widget.TextView tvPlanSub;

  /**
   * Views arrive already cast, in alphabetical field order. Here btnPlanDone sits between btnEdit
   * and itemCard, so the positional arguments differ from those of the exam item binding from the
   * third one on.
   */
  protected ItemYingyu5530PlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDelete,
      android.widget.ImageView btnEdit,
      android.widget.ImageView btnPlanDone,
      android.widget.RelativeLayout itemCard,
      android.widget.RelativeLayout swipeMenu,
      com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout swipeRoot,
      android.widget.TextView tvPlanName,
      android.widget.TextView tvPlanSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnPlanDone = btnPlanDone;
    this.itemCard = itemCard;
    this.swipeMenu = swipeMenu;
    this.swipeRoot = swipeRoot;
    this.tvPlanName = tvPlanName;
    this.tvPlanSub = tvPlanSub;
  }

  @NonNull
  public static ItemYingyu5530PlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemYingyu5530PlanBinding>inflateInternal(inflater, R.layout.item_yingyu5530_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYingyu5530PlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from item_yingyu5530_plan instead of inflating a new
   * one, then casts the result to this type.
   */
  public static ItemYingyu5530PlanBinding bind(@NonNull View view) {
    return (ItemYingyu5530PlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_yingyu5530_plan);
  }
}
