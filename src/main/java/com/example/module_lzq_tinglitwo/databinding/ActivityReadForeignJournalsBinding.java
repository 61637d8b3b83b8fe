/*
 * Holds typed references to the twelve child views of activity_read_foreign_journals plus its
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each view by
 * id in a fixed order and builds the binding only when all of them are found. The first missing id
 * ends the search with a NullPointerException that names that id. Callers then reach the views
 * through the public final fields, which stay fixed after construction.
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

/** View binding of activity_read_foreign_journals, as the Android build writes it. */
public final class ActivityReadForeignJournalsBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.SeekBar sbPlay;

  @NonNull
  public final android.widget.TextView tvCurrent;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpWebView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityReadForeignJournalsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivLeft, @NonNull android.widget.ImageView ivPlay, @NonNull android.widget.ImageView ivRight, @NonNull android.widget.RadioButton rb1, @NonNull android.widget.RadioButton rb2, @NonNull android.widget.RadioGroup rg, @NonNull android.widget.SeekBar sbPlay, @NonNull android.widget.TextView tvCurrent, @NonNull android.widget.TextView tvDuration, @NonNull android.widget.TextView tvSpeed, @NonNull androidx.viewpager2.widget.ViewPager2 vpWebView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.sbPlay = sbPlay;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.vpWebView = vpWebView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root captured in the constructor, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityReadForeignJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout root's LayoutParams and the view stays
    // detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadForeignJournalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so that layout params can be resolved, but attaching is always false here.
    // This lets the next lines add the view only when asked and still bind the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_read_foreign_journals, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable; otherwise this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadForeignJournalsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block. That skips the constructor
    // and falls through to the error path below.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views below rootView; each result is cast to the declared
      // local type when it is assigned.
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      android.widget.ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_play;
      android.widget.ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_right;
      android.widget.ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rb_1;
      android.widget.RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      android.widget.RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      android.widget.RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sb_play;
      android.widget.SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.tv_current;
      android.widget.TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      android.widget.TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      android.widget.TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twelve ids resolved.
      id = R.id.vp_webView;
      androidx.viewpager2.widget.ViewPager2 vpWebView = ViewBindings.findChildViewById(rootView, id);
      if (vpWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReadForeignJournalsBinding((android.widget.LinearLayout) rootView, ivBack, ivLeft, ivPlay, ivRight, rb1, rb2, rg, sbPlay, tvCurrent, tvDuration, tvSpeed, vpWebView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
