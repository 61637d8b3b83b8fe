/*
 * Binds fragment_read_english_original_url under a FrameLayout root. It exposes a video
 * FrameLayout, a StatusLayout, a ProgressBar, a SmartRefreshLayout and a BrowserView. inflate
 * creates the views and delegates to bind. bind finds each view by id in that order and builds the
 * binding only if all five are present; the first missing one produces a NullPointerException
 * carrying its resource name. Callers keep the binding and use its final fields, so the view
 * references stay fixed for the life of the instance.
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

/** View binding of fragment_read_english_original_url, as the Android build writes it. */
public final class FragmentReadEnglishOriginalUrlBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  /**
   * Typed with the module's own StatusLayout, so the layout must declare that class under this id
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final com.example.module_lzq_tinglitwo.other.StatusLayout hlBrowserHint;

  @NonNull
  public final android.widget.ProgressBar pbBrowserProgress;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library. It is looked up like any other
   * child and is not treated specially here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final com.example.module_lzq_tinglitwo.other.BrowserView wvBrowserView;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private FragmentReadEnglishOriginalUrlBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout flVideo, @NonNull com.example.module_lzq_tinglitwo.other.StatusLayout hlBrowserHint, @NonNull android.widget.ProgressBar pbBrowserProgress, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout slBrowserRefresh, @NonNull com.example.module_lzq_tinglitwo.other.BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadEnglishOriginalUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadEnglishOriginalUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the explicit check below decides whether the view is added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_read_english_original_url, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadEnglishOriginalUrlBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block with id naming that step's view.
    missingId: {
      id = R.id.fl_video;
      android.widget.FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.hl_browser_hint;
      com.example.module_lzq_tinglitwo.other.StatusLayout hlBrowserHint = ViewBindings.findChildViewById(rootView, id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      android.widget.ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.sl_browser_refresh;
      // findChildViewById is generic, so the cast to each field type happens on assignment. A view
      // of another class under this id throws ClassCastException, not NullPointerException.
      com.scwang.smart.refresh.layout.SmartRefreshLayout slBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      com.example.module_lzq_tinglitwo.other.BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, the type getRoot returns.
      return new FragmentReadEnglishOriginalUrlBinding((android.widget.FrameLayout) rootView, flVideo, hlBrowserHint, pbBrowserProgress, slBrowserRefresh, wvBrowserView);
    }
    // Error path: the failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
