/*
 * Holds typed references to the views of the fragment_video_toaudio layout: a RelativeLayout root,
 * a button, a range seek bar, its container and two text views. inflate builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * once every lookup succeeds. The first missing ID ends the lookup with an exception that names
 * that resource.
 */
package com.zenvatro.modulefreevideoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.modulefreevideoedit.R;
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentVideoToaudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartChangeSpeed;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMax;

  /**
   * Private, so instances come only from bind, which sets every field to a view it has found.
   */
  private FragmentVideoToaudioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartChangeSpeed, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull LinearLayout seekBarContainer, @NonNull TextView tvCurrent,
      @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.btnStartChangeSpeed = btnStartChangeSpeed;
    this.rangeSeekBar = rangeSeekBar;
    this.seekBarContainer = seekBarContainer;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoToaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoToaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards, so parent still
    // supplies layout params and the root is handed to bind either way; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_toaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoToaudioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it without
    // nested ifs.
    missingId: {
      id = R.id.btnStartChangeSpeed;
      Button btnStartChangeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChangeSpeed == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarContainer;
      LinearLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentVideoToaudioBinding((RelativeLayout) rootView, btnStartChangeSpeed,
          rangeSeekBar, seekBarContainer, tvCurrent, tvMax);
    }
    // getResourceName turns the numeric ID into a package:id/name string, for example ending in
    // id/tvMax when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
