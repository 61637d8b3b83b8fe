/*
 * Holds typed references to the back button and video list in activity_module_collect. inflate
 * creates the layout and hands it to bind. bind looks up each required child by id and throws,
 * naming the first one it cannot find.
 */
package com.ll.module_build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_build.R;

/** View binding of activity_module_collect, as the Android build writes it. */
public final class ActivityModuleCollectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  private ActivityModuleCollectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull androidx.recyclerview.widget.RecyclerView videoList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the parent's layout params still apply, and
    // attaching is a separate addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_module_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the
    // absent view, so one message path serves every case.
    missingId: {
      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.videoList;
      androidx.recyclerview.widget.RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new ActivityModuleCollectBinding((android.widget.LinearLayout) rootView, ivBack, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without videoList fails with the resource name of R.id.videoList in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
