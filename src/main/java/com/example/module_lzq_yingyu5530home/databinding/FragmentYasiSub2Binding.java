/*
 * Binds layout fragment_yasi_sub2 to a single RecyclerView field, rvList. The inflate overloads
 * build a fresh view tree and the bind overloads wrap an existing one. Each passes this layout id
 * to the data binding library, which constructs the subclass that fills rvList.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.R;

public abstract class FragmentYasiSub2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass supplies the resolved RecyclerView, and this constructor only stores it.
   */
  protected FragmentYasiSub2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * root only lends layout params unless attachToRoot is true, in which case the new view is added
   * to it.
   */
  @NonNull
  public static FragmentYasiSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYasiSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYasiSub2Binding>inflateInternal(inflater, R.layout.fragment_yasi_sub2, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static FragmentYasiSub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYasiSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYasiSub2Binding>inflateInternal(inflater, R.layout.fragment_yasi_sub2, null, false, component);
  }

  public static FragmentYasiSub2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to the library, and the cast narrows the result to this
   * type.
   */
  @Deprecated
  public static FragmentYasiSub2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYasiSub2Binding)bind(component, view, R.layout.fragment_yasi_sub2);
  }
}
