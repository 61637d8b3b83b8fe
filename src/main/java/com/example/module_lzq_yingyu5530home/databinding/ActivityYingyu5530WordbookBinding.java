/*
 * Gives typed access to the two views of the wordbook screen, a back button and a RecyclerView.
 * inflate builds a new tree from R.layout.activity_yingyu5530_wordbook, and bind wraps one already
 * built. Both rely on the ViewDataBinding base and the default binding component to create the
 * subclass that fills the final fields.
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

/** Binding of activity_yingyu5530_wordbook, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530WordbookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBook;

  /**
   * The subclass passes the views in this order, back button then list.
   */
  protected ActivityYingyu5530WordbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvBook = rvBook;
  }

  @NonNull
  public static ActivityYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityYingyu5530WordbookBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_wordbook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530WordbookBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityYingyu5530WordbookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_wordbook);
  }
}
