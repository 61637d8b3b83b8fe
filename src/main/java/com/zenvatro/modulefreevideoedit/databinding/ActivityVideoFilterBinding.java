/*
 * Binds the six required views of activity_video_filter under a LinearLayout root. Both inflate
 * methods go through bind. bind either returns a fully filled holder or throws for the first id it
 * cannot find.
 */
package com.zenvatro.modulefreevideoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvatro.modulefreevideoedit.R;

/** View binding for activity_video_filter, as the Android build generates it. */
public final class ActivityVideoFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Declared as a RelativeLayout, so a different view type under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout movieWrapperView;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ActivityVideoFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveVideo, @NonNull RecyclerView filterRecyclerView, @NonNull ImageView ivCloseEdit, @NonNull ImageView ivPlayVideo, @NonNull RelativeLayout movieWrapperView, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.filterRecyclerView = filterRecyclerView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivPlayVideo = ivPlayVideo;
    this.movieWrapperView = movieWrapperView;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching, when asked, happens by addView, so the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_video_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error can name it.
    int id;
    // Any break jumps past the return to the exception below.
    missingId: {
      id = R.id.btnSaveVideo;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      // Lookups run in a fixed order, so if two views are missing the earlier one, here
      // btnSaveVideo before filterRecyclerView, is reported.
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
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

      id = R.id.movieWrapperView;
      RelativeLayout movieWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (movieWrapperView == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // All six found: build the holder with the root cast to LinearLayout.
      return new ActivityVideoFilterBinding((LinearLayout) rootView, btnSaveVideo, filterRecyclerView, ivCloseEdit, ivPlayVideo, movieWrapperView, tvVideoTime);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
