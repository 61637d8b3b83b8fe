/*
 * Uses plain view binding rather than data binding for activity_main. inflate builds the view tree
 * and bind wraps its root, and that root ConstraintLayout serves both as getRoot() and as the main
 * field.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_yingyu5530home.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens just below. Because of
    // that, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation, failing with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the main view, so main and getRoot() return the same object. A root that
    // is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityMainBinding((ConstraintLayout) rootView, main);
  }
}
