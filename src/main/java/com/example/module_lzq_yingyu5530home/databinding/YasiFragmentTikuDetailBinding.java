/*
 * Holds typed references to the eighteen id-bearing views of yasi_fragment_tiku_detail: three
 * LinearLayouts, six RecyclerViews and nine TextViews. inflate and bind both route through
 * ViewDataBinding with the default component and return this type. A subclass finds the views and
 * passes them to the protected constructor, which stores them in final fields that are never
 * reassigned. This class declares no variable fields, so code using the layout reads and writes
 * these views directly.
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

/** Binding of yasi_fragment_tiku_detail, as the data binding compiler writes it. */
public abstract class YasiFragmentTikuDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAInfo;
  @NonNull
  public final android.widget.LinearLayout llAnswer;
  @NonNull
  public final android.widget.LinearLayout llTimer;
  /**
   * This class attaches no adapter to any of the six RecyclerViews starting here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDesc;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDropdown;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInfos;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;
  @NonNull
  public final android.widget.TextView tvAnswer;
  @NonNull
  public final android.widget.TextView tvData;
  @NonNull
  public final android.widget.TextView tvInfo;
  @NonNull
  public final android.widget.TextView tvLookAnswer;
  @NonNull
  public final android.widget.TextView tvQuestionTitle;
  @NonNull
  public final android.widget.TextView tvSecTitle;
  @NonNull
  public final android.widget.TextView tvTimer;
  @NonNull
  public final android.widget.TextView tvTitle2;
  @NonNull
  public final android.widget.TextView tvTmType;

  /**
   * Parameters are in alphabetical field order, so llAInfo comes before llAnswer and rvContent
   * before rvData. _localFieldCount tells ViewDataBinding how many observable fields it must
   * track.
   */
  protected YasiFragmentTikuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAInfo,
      android.widget.LinearLayout llAnswer,
      android.widget.LinearLayout llTimer,
      androidx.recyclerview.widget.RecyclerView rvContent,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.recyclerview.widget.RecyclerView rvDesc,
      androidx.recyclerview.widget.RecyclerView rvDropdown,
      androidx.recyclerview.widget.RecyclerView rvInfos,
      androidx.recyclerview.widget.RecyclerView rvOption,
      android.widget.TextView tvAnswer,
      android.widget.TextView tvData,
      android.widget.TextView tvInfo,
      android.widget.TextView tvLookAnswer,
      android.widget.TextView tvQuestionTitle,
      android.widget.TextView tvSecTitle,
      android.widget.TextView tvTimer,
      android.widget.TextView tvTitle2,
      android.widget.TextView tvTmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAInfo = llAInfo;
    this.llAnswer = llAnswer;
    this.llTimer = llTimer;
    this.rvContent = rvContent;
    this.rvData = rvData;
    this.rvDesc = rvDesc;
    this.rvDropdown = rvDropdown;
    this.rvInfos = rvInfos;
    this.rvOption = rvOption;
    this.tvAnswer = tvAnswer;
    this.tvData = tvData;
    this.tvInfo = tvInfo;
    this.tvLookAnswer = tvLookAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSecTitle = tvSecTitle;
    this.tvTimer = tvTimer;
    this.tvTitle2 = tvTitle2;
    this.tvTmType = tvTmType;
  }

  @NonNull
  public static YasiFragmentTikuDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<YasiFragmentTikuDetailBinding>inflateInternal(inflater, R.layout.yasi_fragment_tiku_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YasiFragmentTikuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from yasi_fragment_tiku_detail instead of inflating
   * again, then casts the result to this type.
   */
  public static YasiFragmentTikuDetailBinding bind(@NonNull View view) {
    return (YasiFragmentTikuDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.yasi_fragment_tiku_detail);
  }
}
