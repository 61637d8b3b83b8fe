/*
 * Binds the nine required views of activity_video_special_effect, including a VideoPlayerView and
 * a RangeSeekBar from libraries, under a LinearLayout root. Both inflate methods go through bind.
 * bind returns a complete holder or throws for the first missing id.
 */
package com.zenvatro.modulefreevideoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaygoo.widget.RangeSeekBar;
import com.spx.library.player.VideoPlayerView;
import com.zenvatro.modulefreevideoedit.R;

/** View binding for activity_video_special_effect, as the Android build generates it. */
public final class ActivityVideoSpecialEffectBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and required by bind's cast to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddEffect;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Found under the id player_view_mp, the one id here whose form differs from its field name.
   */
  @NonNull
  public final VideoPlayerView playerViewMp;

  /**
   * A class from an outside seek bar library; bind only checks that it exists.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private; bind passes only non-null views, so every public field is set.
   */
  private ActivityVideoSpecialEffectBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddEffect, @NonNull TextView btnSaveVideo, @NonNull RecyclerView filterRecyclerView, @NonNull ImageView ivCloseEdit, @NonNull ImageView ivPlayVideo, @NonNull VideoPlayerView playerViewMp, @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView tvCurrent, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.btnAddEffect = btnAddEffect;
    this.btnSaveVideo = btnSaveVideo;
    this.filterRecyclerView = filterRecyclerView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivPlayVideo = ivPlayVideo;
    this.playerViewMp = playerViewMp;
    this.rangeSeekBar = rangeSeekBar;
    this.tvCurrent = tvCurrent;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSpecialEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSpecialEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; a requested attach is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_special_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSpecialEffectBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error names the one that failed.
    int id;
    // A break from any check skips the return and reaches the exception after the block.
    missingId: {
      id = R.id.btnAddEffect;
      // Lookups start here and run in field order, so the first missing view is the one reported.
      Button btnAddEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEffect == null) {
        break missingId;
      }

      id = R.id.btnSaveVideo;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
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

      id = R.id.player_view_mp;
      // Null if no view under the root carries player_view_mp.
      VideoPlayerView playerViewMp = ViewBindings.findChildViewById(rootView, id);
      if (playerViewMp == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityVideoSpecialEffectBinding((LinearLayout) rootView, btnAddEffect, btnSaveVideo, filterRecyclerView, ivCloseEdit, ivPlayVideo, playerViewMp, rangeSeekBar, tvCurrent, tvVideoTime);
    }
    // E.g. a layout lacking rangeSeekBar breaks there, and the exception names the rangeSeekBar
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at this point means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
