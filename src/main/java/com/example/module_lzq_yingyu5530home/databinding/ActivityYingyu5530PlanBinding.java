/*
 * Gives callers typed references to the views of the plan screen layout, so no view lookups are
 * needed. A caller gets an instance from one of the static factories. inflate builds the view tree
 * from R.layout.activity_yingyu5530_plan, and bind wraps a view already inflated from that layout.
 * Both go through the ViewDataBinding base with the default binding component, which creates the
 * concrete subclass that fills these final fields.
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

/** Binding of activity_yingyu5530_plan, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530PlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddPlan;
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlan;
  @NonNull
  public final android.widget.TextView tabPlanDone;
  @NonNull
  public final android.widget.TextView tabPlanTodo;
  @NonNull
  public final android.widget.TextView tvMonthDone;
  @NonNull
  public final android.widget.TextView tvMonthTotal;

  /**
   * Receives views that a subclass has already located and stores them once; the fields are final,
   * so they cannot be swapped later. _localFieldCount tells the base how many observable fields to
   * track.
   */
  protected ActivityYingyu5530PlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAddPlan,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvPlan,
      android.widget.TextView tabPlanDone,
      android.widget.TextView tabPlanTodo,
      android.widget.TextView tvMonthDone,
      android.widget.TextView tvMonthTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlan = btnAddPlan;
    this.btnBack = btnBack;
    this.rvPlan = rvPlan;
    this.tabPlanDone = tabPlanDone;
    this.tabPlanTodo = tabPlanTodo;
    this.tvMonthDone = tvMonthDone;
    this.tvMonthTotal = tvMonthTotal;
  }

  @NonNull
  public static ActivityYingyu5530PlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<ActivityYingyu5530PlanBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530PlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root gets no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530PlanBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_yingyu5530_plan, because the result
    // is cast to this type.
    return (ActivityYingyu5530PlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_plan);
  }
}
