/*
 * Entry points for the actiivty_tinglinewmore_layout binding: inflate and bind both go through
 * ViewDataBinding with the default component, and the concrete binding returned is chosen by the
 * module mappers joined in androidx.databinding.DataBinderMapperImpl.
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

/** Binding of actiivty_tinglinewmore_layout, as the data binding compiler writes it. */
public abstract class ActiivtyTinglinewmoreLayoutBinding extends ViewDataBinding {

  protected ActiivtyTinglinewmoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActiivtyTinglinewmoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout by its id and binds the result, so the object returned
    // is already the concrete binding.
    return ViewDataBinding.<ActiivtyTinglinewmoreLayoutBinding>inflateInternal(inflater, R.layout.actiivty_tinglinewmore_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyTinglinewmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActiivtyTinglinewmoreLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the cast relies on the mapper returning a binding
    // for this layout id.
    return (ActiivtyTinglinewmoreLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_tinglinewmore_layout);
  }
}
