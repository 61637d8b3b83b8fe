/*
 * Binds activity_yanyu and exposes the banner FrameLayout, the back image and a ViewPager2 as
 * final fields beside the LinearLayout root. inflate creates the views, adds them to a parent if
 * asked, and delegates to bind. bind resolves each id in order and either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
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

/** View binding of activity_yanyu, as the Android build writes it. */
public final class ActivityYanyuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as ViewPager2, so code using this field must treat it as a pager and not as a
   * RecyclerView.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 rvYanyu;

  /**
   * Private, so instances exist only through bind, with all three views found.
   */
  private ActivityYanyuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout bannerContainer, @NonNull android.widget.ImageView ivBack, @NonNull androidx.viewpager2.widget.ViewPager2 rvYanyu) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.rvYanyu = rvYanyu;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that layout params come from parent while adding to parent stays
    // under this method's control.
    View root = inflater.inflate(R.layout.activity_yanyu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanyuBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the missing view's id.
    missingId: {
      id = R.id.bannerContainer;
      android.widget.FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_yanyu;
      androidx.viewpager2.widget.ViewPager2 rvYanyu = ViewBindings.findChildViewById(rootView, id);
      if (rvYanyu == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class throws ClassCastException.
      return new ActivityYanyuBinding((android.widget.LinearLayout) rootView, bannerContainer, ivBack, rvYanyu);
    }
    // Error path: converts the failed id into its resource name and throws, so no binding is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
