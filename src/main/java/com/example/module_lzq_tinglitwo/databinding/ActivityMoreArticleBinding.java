/*
 * Entry points for the activity_more_article binding: both inflate forms and bind pass the layout
 * id and the default component to ViewDataBinding, and the module mapper joined in
 * androidx.databinding.DataBinderMapperImpl supplies the concrete class.
 */
package com.example.module_lzq_tinglitwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_lzq_tinglitwo.R;

/** Binding of activity_more_article, as the data binding compiler writes it. */
public abstract class ActivityMoreArticleBinding extends ViewDataBinding {

  protected ActivityMoreArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreArticleBinding>inflateInternal(inflater, R.layout.activity_more_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMoreArticleBinding bind(@NonNull View view) {
    // Fails the cast unless the view is the root of activity_more_article.
    return (ActivityMoreArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_article);
  }
}
