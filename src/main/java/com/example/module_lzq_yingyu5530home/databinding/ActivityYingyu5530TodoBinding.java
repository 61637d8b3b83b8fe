package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_todo, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530TodoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddTodo;
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodo;
  @NonNull
  public final android.widget.TextView tabTodoAll;
  @NonNull
  public final android.widget.TextView tabTodoDone;
  @NonNull
  public final android.widget.TextView tabTodoTodo;

  /**
   * The subclass must pass views in exactly this parameter order; each is stored once in a final
   * field.
   */
  protected ActivityYingyu5530TodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAddTodo,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvTodo,
      android.widget.TextView tabTodoAll,
      android.widget.TextView tabTodoDone,
      android.widget.TextView tabTodoTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTodo = btnAddTodo;
    this.btnBack = btnBack;
    this.rvTodo = rvTodo;
    this.tabTodoAll = tabTodoAll;
    this.tabTodoDone = tabTodoDone;
    this.tabTodoTodo = tabTodoTodo;
  }

  @NonNull
  public static ActivityYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivityYingyu5530TodoBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_todo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the tree is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530TodoBinding bind(@NonNull View view) {
    // view must come from activity_yingyu5530_todo, because the returned binding is cast to this
    // type.
    return (ActivityYingyu5530TodoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_todo);
  }
}
