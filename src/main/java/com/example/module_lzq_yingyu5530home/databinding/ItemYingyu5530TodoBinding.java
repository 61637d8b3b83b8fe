package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout;

public abstract class ItemYingyu5530TodoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnTodoSwitch;

  @NonNull
  public final RelativeLayout itemCard;

  @NonNull
  public final RelativeLayout swipeMenu;

  /**
   * The swipe layout is the item's root view, so swipeRoot and getRoot return the same view.
   */
  @NonNull
  public final SwipeItemLayout swipeRoot;

  @NonNull
  public final TextView tvTodoName;

  @NonNull
  public final TextView tvTodoSub;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and each view
   * arrives already cast by the subclass; nothing here checks the views.
   */
  protected ItemYingyu5530TodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView btnEdit, ImageView btnTodoSwitch, RelativeLayout itemCard,
      RelativeLayout swipeMenu, SwipeItemLayout swipeRoot, TextView tvTodoName,
      TextView tvTodoSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnTodoSwitch = btnTodoSwitch;
    this.itemCard = itemCard;
    this.swipeMenu = swipeMenu;
    this.swipeRoot = swipeRoot;
    this.tvTodoName = tvTodoName;
    this.tvTodoSub = tvTodoSub;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits a RecyclerView item
   * that the adapter adds itself; with true, the new tree is added to root.
   */
  @NonNull
  public static ItemYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYingyu5530TodoBinding>inflateInternal(inflater, R.layout.item_yingyu5530_todo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item's root layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYingyu5530TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYingyu5530TodoBinding>inflateInternal(inflater, R.layout.item_yingyu5530_todo, null, false, component);
  }

  /**
   * The view must have been inflated from item_yingyu5530_todo, since the lookup in the overload
   * below is keyed on that layout id.
   */
  public static ItemYingyu5530TodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYingyu5530TodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYingyu5530TodoBinding)bind(component, view, R.layout.item_yingyu5530_todo);
  }
}
