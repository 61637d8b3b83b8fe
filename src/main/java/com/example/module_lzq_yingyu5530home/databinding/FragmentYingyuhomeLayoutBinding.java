/*
 * Binds layout fragment_yingyuhome_layout to 38 typed view fields: TextViews, ImageViews,
 * RelativeLayout and LinearLayout containers, two FrameLayouts and a ScrollView. The static
 * inflate overloads create the view tree from this layout id, and the bind overloads wrap an
 * existing one. Both go through the data binding library, which builds the subclass that resolves
 * every view and hands it to the protected constructor. The constructor only stores them in final
 * fields, so each is set once.
 */
package com.example.module_lzq_yingyu5530home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yingyu5530home.R;

public abstract class FragmentYingyuhomeLayoutBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the btn prefix, because the field type follows the layout's view
   * class, not the name; btnCheckin is the same.
   */
  @NonNull
  public final TextView btnChangePlan;

  @NonNull
  public final TextView btnCheckin;

  /**
   * btnRead1 to btnRead6 are six separate ImageView fields with no array form, so code touching
   * all of them must name each one.
   */
  @NonNull
  public final ImageView btnRead1;

  @NonNull
  public final ImageView btnRead2;

  @NonNull
  public final ImageView btnRead3;

  @NonNull
  public final ImageView btnRead4;

  @NonNull
  public final ImageView btnRead5;

  @NonNull
  public final ImageView btnRead6;

  /**
   * Seven of the card fields are RelativeLayout; cardToday is the exception and is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout cardDialog;

  @NonNull
  public final RelativeLayout cardPlan;

  @NonNull
  public final RelativeLayout cardReading;

  @NonNull
  public final RelativeLayout cardScene;

  @NonNull
  public final RelativeLayout cardSpeak;

  @NonNull
  public final LinearLayout cardToday;

  @NonNull
  public final RelativeLayout cardTodo;

  @NonNull
  public final RelativeLayout cardWrite;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivCardPlanIcon;

  /**
   * ivFuxi and ivYingyudancihomeXuexi are TextViews despite the iv prefix, so casting them to
   * ImageView would fail at runtime.
   */
  @NonNull
  public final TextView ivFuxi;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivShuji;

  @NonNull
  public final TextView ivYingyudancihomeXuexi;

  @NonNull
  public final ImageView ivYingyuhomeXiugai;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llExamDays;

  @NonNull
  public final LinearLayout llgg;

  @NonNull
  public final ScrollView nsvHome;

  @NonNull
  public final FrameLayout rootHome;

  @NonNull
  public final TextView tvExamDays;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamTip;

  @NonNull
  public final TextView tvExamUnit;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvWordbookName;

  @NonNull
  public final TextView tvYingyutwoNumberdays;

  @NonNull
  public final TextView tvYingyutwoYixue;

  /**
   * Parameters run in alphabetical order of the field names, with 38 views after the three base
   * arguments. Neighbours often share a type, such as the runs of TextView and RelativeLayout, so
   * a shifted argument still compiles and lands in the wrong field.
   */
  protected FragmentYingyuhomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChangePlan, TextView btnCheckin, ImageView btnRead1,
      ImageView btnRead2, ImageView btnRead3, ImageView btnRead4, ImageView btnRead5,
      ImageView btnRead6, RelativeLayout cardDialog, RelativeLayout cardPlan,
      RelativeLayout cardReading, RelativeLayout cardScene, RelativeLayout cardSpeak,
      LinearLayout cardToday, RelativeLayout cardTodo, RelativeLayout cardWrite,
      FrameLayout informationFlowContainer, ImageView ivCardPlanIcon, TextView ivFuxi,
      ImageView ivHomeBg, ImageView ivShuji, TextView ivYingyudancihomeXuexi,
      ImageView ivYingyuhomeXiugai, RelativeLayout layoutSearch, LinearLayout ll1,
      LinearLayout llExamDays, LinearLayout llgg, ScrollView nsvHome, FrameLayout rootHome,
      TextView tvExamDays, TextView tvExamName, TextView tvExamTip, TextView tvExamUnit,
      TextView tvNewCount, TextView tvReviewCount, TextView tvWordbookName,
      TextView tvYingyutwoNumberdays, TextView tvYingyutwoYixue) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePlan = btnChangePlan;
    this.btnCheckin = btnCheckin;
    this.btnRead1 = btnRead1;
    this.btnRead2 = btnRead2;
    this.btnRead3 = btnRead3;
    this.btnRead4 = btnRead4;
    this.btnRead5 = btnRead5;
    this.btnRead6 = btnRead6;
    this.cardDialog = cardDialog;
    this.cardPlan = cardPlan;
    this.cardReading = cardReading;
    this.cardScene = cardScene;
    this.cardSpeak = cardSpeak;
    this.cardToday = cardToday;
    this.cardTodo = cardTodo;
    this.cardWrite = cardWrite;
    this.informationFlowContainer = informationFlowContainer;
    this.ivCardPlanIcon = ivCardPlanIcon;
    this.ivFuxi = ivFuxi;
    this.ivHomeBg = ivHomeBg;
    this.ivShuji = ivShuji;
    this.ivYingyudancihomeXuexi = ivYingyudancihomeXuexi;
    this.ivYingyuhomeXiugai = ivYingyuhomeXiugai;
    this.layoutSearch = layoutSearch;
    this.ll1 = ll1;
    this.llExamDays = llExamDays;
    this.llgg = llgg;
    this.nsvHome = nsvHome;
    this.rootHome = rootHome;
    this.tvExamDays = tvExamDays;
    this.tvExamName = tvExamName;
    this.tvExamTip = tvExamTip;
    this.tvExamUnit = tvExamUnit;
    this.tvNewCount = tvNewCount;
    this.tvReviewCount = tvReviewCount;
    this.tvWordbookName = tvWordbookName;
    this.tvYingyutwoNumberdays = tvYingyutwoNumberdays;
    this.tvYingyutwoYixue = tvYingyutwoYixue;
  }

  /**
   * Uses the default component. root gives layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentYingyuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYingyuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYingyuhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_yingyuhome_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentYingyuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYingyuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYingyuhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_yingyuhome_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_yingyuhome_layout.
   */
  public static FragmentYingyuhomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library resolves the subclass for this layout, and the cast
   * narrows the result.
   */
  @Deprecated
  public static FragmentYingyuhomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYingyuhomeLayoutBinding)bind(component, view, R.layout.fragment_yingyuhome_layout);
  }
}
