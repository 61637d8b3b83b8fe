/*
 * Binds adapter_read_english_foreign_journals, whose root is a ConstraintLayout. bind exposes that
 * root a second time as clItem. It then looks up the image, the title text and tvNum by id; all
 * three must exist, or a NullPointerException names the missing one. Each inflate call creates a
 * new view tree and a new binding, so the views of one binding always belong to a single inflated
 * item.
 */
package com.example.module_lzq_tinglitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.module_lzq_tinglitwo.R;

/** View binding of adapter_read_english_foreign_journals, as the Android build writes it. */
public final class AdapterReadEnglishForeignJournalsBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView. This reference is public, while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  @NonNull
  public final android.widget.ImageView ivAdapterReadEnglishForeignJournalsImage;

  @NonNull
  public final android.widget.TextView tvAdapterReadEnglishForeignJournalsTitle;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Private, so only bind creates instances, passing the root twice.
   */
  private AdapterReadEnglishForeignJournalsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clItem, @NonNull android.widget.ImageView ivAdapterReadEnglishForeignJournalsImage, @NonNull android.widget.TextView tvAdapterReadEnglishForeignJournalsTitle, @NonNull android.widget.TextView tvNum) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAdapterReadEnglishForeignJournalsImage = ivAdapterReadEnglishForeignJournalsImage;
    this.tvAdapterReadEnglishForeignJournalsTitle = tvAdapterReadEnglishForeignJournalsTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReadEnglishForeignJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReadEnglishForeignJournalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout params, but attaching happens only through the explicit check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_read_english_foreign_journals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReadEnglishForeignJournalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for clItem. The root itself is cast and used, so this step can fail only
      // with ClassCastException when the root is not a ConstraintLayout, before any id is tried.
      androidx.constraintlayout.widget.ConstraintLayout clItem = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      // The three children are looked up in this order. The first one that is absent decides the
      // id in the exception.
      id = R.id.iv_adapter_read_english_foreign_journals_image;
      android.widget.ImageView ivAdapterReadEnglishForeignJournalsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterReadEnglishForeignJournalsImage == null) {
        break missingId;
      }

      id = R.id.tv_adapter_read_english_foreign_journals_title;
      android.widget.TextView tvAdapterReadEnglishForeignJournalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterReadEnglishForeignJournalsTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The same rootView object is passed both as the root and as clItem.
      return new AdapterReadEnglishForeignJournalsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clItem, ivAdapterReadEnglishForeignJournalsImage, tvAdapterReadEnglishForeignJournalsTitle, tvNum);
    }
    // Here id can only be one of the three looked-up ids, never one for clItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
