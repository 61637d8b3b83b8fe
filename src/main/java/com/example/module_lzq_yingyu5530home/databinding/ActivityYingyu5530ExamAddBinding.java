/*
 * Exposes six views of activity_yingyu5530_exam_add as typed final fields: an ImageView, two
 * RelativeLayouts, two TextViews and an EditText. A caller inflates the layout through an inflate
 * overload or wraps an already inflated root through bind. Every path reaches ViewDataBinding with
 * R.layout.activity_yingyu5530_exam_add. The overloads that take no component argument supply
 * DataBindingUtil's default component.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class ActivityYingyu5530ExamAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnPickTime;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final RelativeLayout rootExamAdd;

  @NonNull
  public final TextView tvExamTime;

  /**
   * Protected, so only a subclass can call it, passing located views. _localFieldCount is handed
   * to ViewDataBinding as the number of observable fields.
   */
  protected ActivityYingyu5530ExamAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RelativeLayout btnPickTime, TextView btnSave,
      EditText etSubject, RelativeLayout rootExamAdd, TextView tvExamTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPickTime = btnPickTime;
    this.btnSave = btnSave;
    this.etSubject = etSubject;
    this.rootExamAdd = rootExamAdd;
    this.tvExamTime = tvExamTime;
  }

  @NonNull
  public static ActivityYingyu5530ExamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityYingyu5530ExamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; with attachToRoot true the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityYingyu5530ExamAddBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_exam_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYingyu5530ExamAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityYingyu5530ExamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached until the caller adds it to a
    // view tree.
    return ViewDataBinding.<ActivityYingyu5530ExamAddBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_exam_add, null, false, component);
  }

  @NonNull
  public static ActivityYingyu5530ExamAddBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityYingyu5530ExamAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Since the resource id selects the binding type, the cast succeeds only for a view inflated
    // from activity_yingyu5530_exam_add.
    return (ActivityYingyu5530ExamAddBinding)bind(component, view, R.layout.activity_yingyu5530_exam_add);
  }
}
