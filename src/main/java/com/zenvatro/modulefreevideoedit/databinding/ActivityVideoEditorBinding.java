/*
 * Holds typed references to the views of one inflated activity_video_editor tree. The inflate
 * methods create the tree and hand it to bind. bind finds every required view and builds the
 * holder, or throws naming the first missing id.
 */
package com.zenvatro.modulefreevideoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.view.TextStickerView;

/** View binding for activity_video_editor, as the Android build generates it. */
public final class ActivityVideoEditorBinding implements ViewBinding {
  /**
   * The layout's root; bind casts to LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * A view class of this module, found the same way as the platform views.
   */
  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Non-null like every field: bind constructs the object only after all eight lookups succeed.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private: instances come only from bind, which guarantees no argument is null.
   */
  private ActivityVideoEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveVideo, @NonNull FrameLayout frameLayout, @NonNull ImageView ivCloseEdit, @NonNull ImageView ivPlayVideo, @NonNull TextStickerView textStickerView, @NonNull TextView tvActionName, @NonNull TextView tvVideoTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.frameLayout = frameLayout;
    this.ivCloseEdit = ivCloseEdit;
    this.ivPlayVideo = ivPlayVideo;
    this.textStickerView = textStickerView;
    this.tvActionName = tvActionName;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Labelled block: a break skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.btnSaveVideo;
      // Null when no view under the root has this id.
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseEdit;
      ImageView ivCloseEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEdit == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.textStickerView;
      TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityVideoEditorBinding((LinearLayout) rootView, btnSaveVideo, frameLayout, ivCloseEdit, ivPlayVideo, textStickerView, tvActionName, tvVideoTime, videoView);
    }
    // E.g. a layout without tvVideoTime stops at that lookup, and the message names the
    // tvVideoTime resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
