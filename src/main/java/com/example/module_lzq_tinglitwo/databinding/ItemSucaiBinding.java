/*
 * Declares the item_sucai binding, with its image and name views and one bindable variable,
 * entity, of type Sucai. The static methods pass the layout id and the default component to
 * ViewDataBinding, which builds the concrete instance. setEntity is left to that subclass, while
 * getEntity returns whatever was last stored in mEntity.
 */
package com.example.module_lzq_tinglitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_tinglitwo.R;
import com.example.module_lzq_tinglitwo.db.Sucai;

/** Binding of item_sucai, as the data binding compiler writes it. */
public abstract class ItemSucaiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPic;
  @NonNull
  public final android.widget.TextView tvItemname;

  @Bindable
  protected Sucai mEntity;

  /**
   * The two views are supplied by the subclass from its mapped view array, slots 1 and 2.
   */
  protected ItemSucaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPic,
      android.widget.TextView tvItemname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvItemname = tvItemname;
  }

  public abstract void setEntity(@Nullable Sucai entity);

  @Nullable
  public Sucai getEntity() {
    // Null until setEntity is called, and null again if null is passed.
    return mEntity;
  }

  @NonNull
  public static ItemSucaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSucaiBinding>inflateInternal(inflater, R.layout.item_sucai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from item_sucai; the cast relies on the base lookup returning this
   * type.
   */
  public static ItemSucaiBinding bind(@NonNull View view) {
    return (ItemSucaiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sucai);
  }
}
