/*
 * Binds activity_sucai_list. inflate creates the view tree, and bind finds the back image, the
 * RecyclerView and the title text by id, in that order, before building an instance that exposes
 * them as final fields. If any lookup fails, the id reached so far names the missing view in a
 * NullPointerException, so a partial binding is never returned.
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

/** View binding of activity_sucai_list, as the Android build writes it. */
public final class ActivitySucaiListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSucai;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only bind calls this, and only once all three views are known to be non-null.
   */
  private ActivitySucaiListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull androidx.recyclerview.widget.RecyclerView rvSucai, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSucai = rvSucai;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucaiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucaiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching, so the choice to add it to parent is made in the
    // check just below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sucai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucaiListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null leaves id set to the failed view's id, which the
    // message below reports.
    missingId: {
      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_sucai;
      androidx.recyclerview.widget.RecyclerView rvSucai = ViewBindings.findChildViewById(rootView, id);
      if (rvSucai == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivitySucaiListBinding((android.widget.LinearLayout) rootView, ivBack, rvSucai, tvTitle);
    }
    // Reached only after a break. It resolves id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
