/*
 * Gives typed access to the id-bearing view of fragment_fanyis_layout2. The static inflate methods
 * build the layout and its binding together, `bind` wraps an already inflated view, and the
 * concrete subclass passes the mapped view into the protected constructor.
 */
package com.torvato.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of fragment_fanyis_layout2, as the data binding compiler writes it. */
public abstract class FragmentFanyisLayout2Binding extends ViewDataBinding {
  /**
   * The only view with an id; the root ScrollView is held only by the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout flFanyiwenzi;

  protected FragmentFanyisLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFanyiwenzi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFanyiwenzi = flFanyiwenzi;
  }

  @NonNull
  public static FragmentFanyisLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view only takes its layout params from
    // root.
    return ViewDataBinding.<FragmentFanyisLayout2Binding>inflateInternal(inflater, R.layout.fragment_fanyis_layout2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanyisLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentFanyisLayout2Binding bind(@NonNull View view) {
    return (FragmentFanyisLayout2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fanyis_layout2);
  }
}
