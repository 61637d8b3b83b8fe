/*
 * View binding for activity_more_foreign_journals: inflate creates the layout and passes its root
 * to bind, which looks up the banner container and the list by id and fails with the missing id's
 * name if either is absent. No data binding mapper is involved; the class only holds the three
 * views.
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

/** View binding of activity_more_foreign_journals, as the Android build writes it. */
public final class ActivityMoreForeignJournalsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReadEnglishHomeKw;

  private ActivityMoreForeignJournalsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout bannerContainer, @NonNull androidx.recyclerview.widget.RecyclerView rvReadEnglishHomeKw) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rvReadEnglishHomeKw = rvReadEnglishHomeKw;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreForeignJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreForeignJournalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root, which bind needs; it is
    // added to parent afterwards when asked.
    View root = inflater.inflate(R.layout.activity_more_foreign_journals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreForeignJournalsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id
    // for the message.
    missingId: {
      id = R.id.bannerContainer;
      android.widget.FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_read_english_home_kw;
      androidx.recyclerview.widget.RecyclerView rvReadEnglishHomeKw = ViewBindings.findChildViewById(rootView, id);
      if (rvReadEnglishHomeKw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new ActivityMoreForeignJournalsBinding((android.widget.LinearLayout) rootView, bannerContainer, rvReadEnglishHomeKw);
    }
    // getResourceName gives the full name, such as "<package>:id/bannerContainer", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
