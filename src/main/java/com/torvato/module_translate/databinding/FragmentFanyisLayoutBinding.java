/*
 * Gives typed, non-null access to the four id-bearing views of fragment_fanyis_layout. The static
 * inflate and `bind` methods create the concrete binding through DataBindingUtil's default
 * component, and the subclass supplies the views to the protected constructor.
 */
package com.torvato.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_translate.R;

/** Binding of fragment_fanyis_layout, as the data binding compiler writes it. */
public abstract class FragmentFanyisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flFanyiwenzi;
  @NonNull
  public final android.widget.LinearLayout llPhotoEntry;
  @NonNull
  public final android.widget.LinearLayout llQuickEntries;
  @NonNull
  public final android.widget.LinearLayout llSpeechEntry;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass takes each one
   * from its own slot.
   */
  protected FragmentFanyisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFanyiwenzi,
      android.widget.LinearLayout llPhotoEntry,
      android.widget.LinearLayout llQuickEntries,
      android.widget.LinearLayout llSpeechEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFanyiwenzi = flFanyiwenzi;
    this.llPhotoEntry = llPhotoEntry;
    this.llQuickEntries = llQuickEntries;
    this.llSpeechEntry = llSpeechEntry;
  }

  @NonNull
  public static FragmentFanyisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with a non-null root either way, root's
    // layout params are used.
    return ViewDataBinding.<FragmentFanyisLayoutBinding>inflateInternal(inflater, R.layout.fragment_fanyis_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanyisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_fanyis_layout without inflating it again.
   */
  public static FragmentFanyisLayoutBinding bind(@NonNull View view) {
    return (FragmentFanyisLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fanyis_layout);
  }
}
