/*
 * Offers typed access to imgBook, the one view with an id in the word book item layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls the ViewDataBinding helper keyed on
 * item_yingyu5530_wordbook.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ItemYingyu5530WordbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBook;

  /**
   * The subclass passes in the image view it has already cast, together with its count of observed
   * fields.
   */
  protected ItemYingyu5530WordbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, which is the usual choice when an
   * adapter adds the item later.
   */
  @NonNull
  public static ItemYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYingyu5530WordbookBinding>inflateInternal(inflater, R.layout.item_yingyu5530_wordbook, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root parameters are left unresolved.
   */
  @NonNull
  public static ItemYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYingyu5530WordbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYingyu5530WordbookBinding>inflateInternal(inflater, R.layout.item_yingyu5530_wordbook, null, false, component);
  }

  /**
   * The view has to come from item_yingyu5530_wordbook, because the lookup in the overload below
   * uses that layout id.
   */
  public static ItemYingyu5530WordbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYingyu5530WordbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYingyu5530WordbookBinding)bind(component, view, R.layout.item_yingyu5530_wordbook);
  }
}
