/*
 * Gives callers typed ways to create or find the binding for the activity_more_meiwen layout. Both
 * inflate overloads and bind pass this layout's resource id and the default binding component to
 * ViewDataBinding, which builds the concrete binding object. The one-argument inflate gives no
 * parent and does not attach, so the caller must add the returned root view to a hierarchy itself.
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

/** Binding of activity_more_meiwen, as the data binding compiler writes it. */
public abstract class ActivityMoreMeiwenBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to the base class, which uses it for the fields the
   * binding observes.
   */
  protected ActivityMoreMeiwenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreMeiwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id and the default component are fixed here, so every caller gets a binding for
    // this one layout; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityMoreMeiwenBinding>inflateInternal(inflater, R.layout.activity_more_meiwen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreMeiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from activity_more_meiwen; the cast assumes the base lookup returns a
   * binding of this type.
   */
  public static ActivityMoreMeiwenBinding bind(@NonNull View view) {
    return (ActivityMoreMeiwenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_meiwen);
  }
}
