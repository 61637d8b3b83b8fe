/*
 * Declares public fields for the nine views of activity_yingyu5530_plan_add. These are the back
 * image, the amount and cost picker rows, the save text, the name field, the root LinearLayout and
 * three value TextViews. The constructor stores them once and never changes them. Both inflate
 * variants build from this layout with the library's default component; the short one uses no
 * parent and does not attach. bind wraps a view already inflated from the same layout.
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

/** Binding of activity_yingyu5530_plan_add, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530PlanAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.RelativeLayout btnPickAmount;
  @NonNull
  public final android.widget.RelativeLayout btnPickCost;
  @NonNull
  public final android.widget.TextView btnSave;
  @NonNull
  public final android.widget.EditText etPlanName;
  /**
   * The layout's root view, exposed directly because it has an id.
   */
  @NonNull
  public final android.widget.LinearLayout rootPlanAdd;
  @NonNull
  public final android.widget.TextView tvPlanAmount;
  @NonNull
  public final android.widget.TextView tvPlanCost;
  @NonNull
  public final android.widget.TextView tvPlanUnit;

  /**
   * A subclass must pass the nine views in exactly this parameter order; each lands in the field
   * of the same name.
   */
  protected ActivityYingyu5530PlanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.RelativeLayout btnPickAmount,
      android.widget.RelativeLayout btnPickCost,
      android.widget.TextView btnSave,
      android.widget.EditText etPlanName,
      android.widget.LinearLayout rootPlanAdd,
      android.widget.TextView tvPlanAmount,
      android.widget.TextView tvPlanCost,
      android.widget.TextView tvPlanUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPickAmount = btnPickAmount;
    this.btnPickCost = btnPickCost;
    this.btnSave = btnSave;
    this.etPlanName = etPlanName;
    this.rootPlanAdd = rootPlanAdd;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanCost = tvPlanCost;
    this.tvPlanUnit = tvPlanUnit;
  }

  @NonNull
  public static ActivityYingyu5530PlanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates activity_yingyu5530_plan_add, so the fields match that layout's views.
    return ViewDataBinding.<ActivityYingyu5530PlanAddBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_plan_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530PlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530PlanAddBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (ActivityYingyu5530PlanAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_plan_add);
  }
}
