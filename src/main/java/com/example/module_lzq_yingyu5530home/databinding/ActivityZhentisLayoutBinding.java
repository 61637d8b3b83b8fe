/*
 * Gives typed access to three views of the activity_zhentis_layout screen: a FrameLayout
 * container, a back ImageView and a title TextView. inflate creates the tree, and bind wraps an
 * existing one. Both rely on the ViewDataBinding base and the default binding component to produce
 * the subclass that fills the final fields.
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

/** Binding of activity_zhentis_layout, as the data binding compiler writes it. */
public abstract class ActivityZhentisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flZhentis;
  @NonNull
  public final android.widget.ImageView ivZhentisback;
  @NonNull
  public final android.widget.TextView tvZhentisname;

  /**
   * The subclass must pass the container, back button and title in this order.
   */
  protected ActivityZhentisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flZhentis,
      android.widget.ImageView ivZhentisback,
      android.widget.TextView tvZhentisname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flZhentis = flZhentis;
    this.ivZhentisback = ivZhentisback;
    this.tvZhentisname = tvZhentisname;
  }

  @NonNull
  public static ActivityZhentisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivityZhentisLayoutBinding>inflateInternal(inflater, R.layout.activity_zhentis_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhentisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static ActivityZhentisLayoutBinding bind(@NonNull View view) {
    // Expects a root inflated from activity_zhentis_layout, since the result is cast to this type.
    return (ActivityZhentisLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zhentis_layout);
  }
}
