/*
 * Gives callers typed ways to create or find the binding for fragment_tab_sub. The inflate
 * overloads and bind all pass this layout's id and the default binding component to
 * ViewDataBinding, which creates the concrete instance.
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

/** Binding of fragment_tab_sub, as the data binding compiler writes it. */
public abstract class FragmentTabSubBinding extends ViewDataBinding {

  protected FragmentTabSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTabSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The binding that is
    // returned always wraps the inflated layout.
    return ViewDataBinding.<FragmentTabSubBinding>inflateInternal(inflater, R.layout.fragment_tab_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentTabSubBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_tab_sub; the cast relies on the base lookup returning
    // a binding of this type.
    return (FragmentTabSubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_sub);
  }
}
