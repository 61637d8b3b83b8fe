/*
 * Gives typed access to rvList, the one view with an id in the paper list fragment layout, and
 * offers static factories to inflate yasi_fragment_paper_list or to wrap a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component on to deprecated
 * twins, which call the ViewDataBinding helpers with that layout id.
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

public abstract class YasiFragmentPaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass supplies the RecyclerView already cast, together with its number of observed
   * fields.
   */
  protected YasiFragmentPaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * In a fragment, pass the container with attachToRoot false, since the fragment manager attaches
   * the returned root itself.
   */
  @NonNull
  public static YasiFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YasiFragmentPaperListBinding>inflateInternal(inflater, R.layout.yasi_fragment_paper_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the list's root layout parameters are not resolved against any container.
   */
  @NonNull
  public static YasiFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YasiFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YasiFragmentPaperListBinding>inflateInternal(inflater, R.layout.yasi_fragment_paper_list, null, false, component);
  }

  /**
   * The view must come from yasi_fragment_paper_list, because the lookup below uses that layout
   * id.
   */
  public static YasiFragmentPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YasiFragmentPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    return (YasiFragmentPaperListBinding)bind(component, view, R.layout.yasi_fragment_paper_list);
  }
}
