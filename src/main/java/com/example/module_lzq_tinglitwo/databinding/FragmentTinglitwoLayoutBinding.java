/*
 * Gives callers typed ways to create or find the binding for fragment_tinglitwo_layout. inflate
 * and bind fix the layout id and use the default binding component, and ViewDataBinding returns
 * the concrete instance that it builds for that layout.
 */
package com.example.module_lzq_tinglitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_tinglitwo.R;

/** Binding of fragment_tinglitwo_layout, as the data binding compiler writes it. */
public abstract class FragmentTinglitwoLayoutBinding extends ViewDataBinding {

  /**
   * Passes the local field count unchanged to the base class.
   */
  protected FragmentTinglitwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTinglitwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is returned unattached, and root serves only
    // for its layout params.
    return ViewDataBinding.<FragmentTinglitwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_tinglitwo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinglitwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentTinglitwoLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_tinglitwo_layout; the cast assumes the base lookup
    // returns this binding type.
    return (FragmentTinglitwoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tinglitwo_layout);
  }
}
