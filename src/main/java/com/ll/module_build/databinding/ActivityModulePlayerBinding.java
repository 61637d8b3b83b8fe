/*
 * Holds typed references to the back button, title, video view and tip text in
 * activity_module_player. inflate creates the layout and hands it to bind. bind checks the four
 * children in order: ivBack, tvTitle, videoView, tvTip. It throws at the first one it cannot find,
 * so a binding that exists always has all four views.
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

/** View binding of activity_module_player, as the Android build writes it. */
public final class ActivityModulePlayerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.TextView tvTip;

  private ActivityModulePlayerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.VideoView videoView, @NonNull android.widget.TextView tvTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModulePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModulePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the parent's layout params still apply, and
    // attaching is a separate addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_module_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModulePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the
    // absent view, so one message path serves every case.
    missingId: {
      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The videoView field requires a VideoView under this id. If the view under this id is a
      // different type, the assignment fails with a cast error instead of the message below.
      android.widget.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityModulePlayerBinding((android.widget.LinearLayout) rootView, ivBack, tvTitle, videoView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvTitle and tvTip are both absent, only tvTitle is reported, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
