/*
 * Binds the fragment_hrz_list_video layout, whose root view is itself a RecyclerView, so getRoot()
 * and list hand back the same object. Both inflate overloads inflate the layout and end in bind(),
 * which checks the root for null and casts it once for both fields.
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

/** View binding of fragment_hrz_list_video, as the Android build writes it. */
public final class FragmentHrzListVideoBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Private, so instances come only from bind(), which passes the same view for both arguments.
   */
  private FragmentHrzListVideoBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView, @NonNull androidx.recyclerview.widget.RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrzListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and there is nothing to attach it
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrzListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without adding the view
    // yet. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_hrz_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrzListVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView fails here with ClassCastException.
    return new FragmentHrzListVideoBinding((androidx.recyclerview.widget.RecyclerView) rootView, (androidx.recyclerview.widget.RecyclerView) rootView);
  }
}
