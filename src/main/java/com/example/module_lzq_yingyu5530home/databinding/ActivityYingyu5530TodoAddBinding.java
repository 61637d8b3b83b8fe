package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_todo_add, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530TodoAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.RelativeLayout btnPickRemindTime;
  @NonNull
  public final android.widget.TextView btnSave;
  @NonNull
  public final android.widget.EditText etEventName;
  @NonNull
  public final android.widget.LinearLayout rootTodoAdd;
  @NonNull
  public final android.widget.TextView tvRemindTime;

  /**
   * The parameter order here is the contract the subclass must follow when it passes located views
   * up; the fields are final and set only once.
   */
  protected ActivityYingyu5530TodoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.RelativeLayout btnPickRemindTime,
      android.widget.TextView btnSave,
      android.widget.EditText etEventName,
      android.widget.LinearLayout rootTodoAdd,
      android.widget.TextView tvRemindTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPickRemindTime = btnPickRemindTime;
    this.btnSave = btnSave;
    this.etEventName = etEventName;
    this.rootTodoAdd = rootTodoAdd;
    this.tvRemindTime = tvRemindTime;
  }

  @NonNull
  public static ActivityYingyu5530TodoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only shapes layout parameters, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityYingyu5530TodoAddBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_todo_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530TodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree has no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530TodoAddBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_yingyu5530_todo_add, because the
    // result is cast to this type.
    return (ActivityYingyu5530TodoAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_todo_add);
  }
}
