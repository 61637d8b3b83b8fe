/*
 * Holds the four views of one advanced-course row as public fields and offers static ways to get
 * such a binding: inflate a new row, optionally into a parent, or bind a view already inflated
 * from that layout.
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530two.R;

/** Binding of item_yingyutwo_advanced, as the data binding compiler writes it. */
public abstract class ItemYingyutwoAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnStudy;
  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.TextView tvMeta;
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemYingyutwoAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnStudy,
      android.widget.ImageView ivCover,
      android.widget.TextView tvMeta,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudy = btnStudy;
    this.ivCover = ivCover;
    this.tvMeta = tvMeta;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemYingyutwoAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root at once; when false, root (if given)
    // only supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<ItemYingyutwoAdvancedBinding>inflateInternal(inflater, R.layout.item_yingyutwo_advanced, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYingyutwoAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemYingyutwoAdvancedBinding bind(@NonNull View view) {
    return (ItemYingyutwoAdvancedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_yingyutwo_advanced);
  }
}
