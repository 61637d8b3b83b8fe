/*
 * Holds typed references to the four views of the item_yanyu layout, so callers need no lookups of
 * their own. Either inflate creates the layout and hands its root to bind, or bind is given a root
 * inflated elsewhere. bind looks each id up in turn and builds the object only when all four are
 * found; otherwise it throws, naming the first id that was missing. getRoot returns the
 * LinearLayout root, for example for an adapter's view holder.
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

/** View binding of item_yanyu, as the Android build writes it. */
public final class ItemYanyuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView eTitle;

  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ItemYanyuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView eTitle, @NonNull android.widget.ImageView ivPic, @NonNull android.widget.TextView tvNum, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.eTitle = eTitle;
    this.ivPic = ivPic;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYanyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYanyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so the returned view is the layout's own
    // root and can go to bind. Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_yanyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYanyuBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so when a lookup fails the labelled block is left with it and
    // the exception below names that view.
    int id;
    missingId: {
      id = R.id.eTitle;
      android.widget.TextView eTitle = ViewBindings.findChildViewById(rootView, id);
      if (eTitle == null) {
        break missingId;
      }

      id = R.id.ivPic;
      android.widget.ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvNum;
      android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of item_yanyu must be a LinearLayout; any other root type fails this cast.
      return new ItemYanyuBinding((android.widget.LinearLayout) rootView, eTitle, ivPic, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
