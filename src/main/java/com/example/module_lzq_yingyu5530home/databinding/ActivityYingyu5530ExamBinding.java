/*
 * Declares public fields for the three views of activity_yingyu5530_exam: the add button text, the
 * back image and the exam list. These fields are set once in the constructor and are never null.
 * inflate builds the view tree from that layout through the library's default component. The
 * one-argument inflate uses no parent and does not attach. bind wraps a view already inflated from
 * the same layout and casts the result to this type.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_yingyu5530home.R;

/** Binding of activity_yingyu5530_exam, as the data binding compiler writes it. */
public abstract class ActivityYingyu5530ExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddExam;
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExam;

  /**
   * A subclass supplies the three views in this order after locating them; the local field count
   * goes to the parent unchanged.
   */
  protected ActivityYingyu5530ExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAddExam,
      android.widget.ImageView btnBack,
      androidx.recyclerview.widget.RecyclerView rvExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExam = btnAddExam;
    this.btnBack = btnBack;
    this.rvExam = rvExam;
  }

  @NonNull
  public static ActivityYingyu5530ExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes this layout's resource id, so the returned binding always matches
    // activity_yingyu5530_exam.
    return ViewDataBinding.<ActivityYingyu5530ExamBinding>inflateInternal(inflater, R.layout.activity_yingyu5530_exam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYingyu5530ExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches the root view itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityYingyu5530ExamBinding bind(@NonNull View view) {
    // Reuses the binding's view lookup on an existing tree; the view should come from this same
    // layout.
    return (ActivityYingyu5530ExamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yingyu5530_exam);
  }
}
