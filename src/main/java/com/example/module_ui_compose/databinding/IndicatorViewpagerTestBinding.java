/*
 * Exposes the tab strip and view pager of the indicator test layout as public fields, and supplies
 * the static inflate and bind entry points that build such a binding.
 */
package com.example.module_ui_compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_ui_compose.R;

/** Binding of indicator_viewpager_test, as the data binding compiler writes it. */
public abstract class IndicatorViewpagerTestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected IndicatorViewpagerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tablayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    // The parent keeps the root view and component; the two views stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the data binding path with the default component, adding it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<IndicatorViewpagerTestBinding>inflateInternal(inflater, R.layout.indicator_viewpager_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  public static IndicatorViewpagerTestBinding bind(@NonNull View view) {
    return (IndicatorViewpagerTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.indicator_viewpager_test);
  }
}
