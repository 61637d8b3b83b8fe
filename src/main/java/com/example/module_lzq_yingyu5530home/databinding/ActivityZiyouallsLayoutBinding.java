/*
 * Gives typed access to the views of the activity_ziyoualls_layout screen: a FrameLayout named
 * bannerContainer, a GridLayout named llZiyou1, and 23 ImageViews. inflate builds the tree from
 * that layout, and bind wraps a tree already inflated from it. Both go through the ViewDataBinding
 * base with the default binding component, which creates the subclass that fills every final
 * field. That subclass locates the views and passes them to the protected constructor in its exact
 * parameter order, which is alphabetical by field name rather than the order the views appear in
 * the layout. Adding a view therefore changes both this constructor's signature and every call
 * that supplies it.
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

/** Binding of activity_ziyoualls_layout, as the data binding compiler writes it. */
public abstract class ActivityZiyouallsLayoutBinding extends ViewDataBinding {
  /**
   * The only FrameLayout here; the subclass reads it from slot 25, the last slot.
   */
  @NonNull
  public final android.widget.FrameLayout bannerContainer;
  @NonNull
  public final android.widget.ImageView ivAihao;
  @NonNull
  public final android.widget.ImageView ivBaoyuan;
  @NonNull
  public final android.widget.ImageView ivBianlun;
  @NonNull
  public final android.widget.ImageView ivDiandan;
  /**
   * Read from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final android.widget.ImageView ivDuihuaback;
  @NonNull
  public final android.widget.ImageView ivGongzuo;
  @NonNull
  public final android.widget.ImageView ivHuanjing;
  @NonNull
  public final android.widget.ImageView ivHuodong;
  @NonNull
  public final android.widget.ImageView ivJiaotong;
  @NonNull
  public final android.widget.ImageView ivJiejiao;
  @NonNull
  public final android.widget.ImageView ivJieshao;
  @NonNull
  public final android.widget.ImageView ivJiudian;
  @NonNull
  public final android.widget.ImageView ivKanbing;
  @NonNull
  public final android.widget.ImageView ivLiuxue;
  @NonNull
  public final android.widget.ImageView ivMenpiao;
  @NonNull
  public final android.widget.ImageView ivMianshi;
  @NonNull
  public final android.widget.ImageView ivShejiao;
  @NonNull
  public final android.widget.ImageView ivShenqing;
  @NonNull
  public final android.widget.ImageView ivTianqi;
  @NonNull
  public final android.widget.ImageView ivWaijiao;
  @NonNull
  public final android.widget.ImageView ivYuedu;
  @NonNull
  public final android.widget.ImageView ivZhineng;
  @NonNull
  public final android.widget.ImageView ivZhoumo;
  /**
   * The only GridLayout here; the subclass reads it from slot 2.
   */
  @NonNull
  public final android.widget.GridLayout llZiyou1;

  /**
   * There are 25 view parameters. Because their order is alphabetical by field name, the Nth
   * argument a caller passes must be the view for the Nth name in this list, whatever its place in
   * the layout.
   */
  protected ActivityZiyouallsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer,
      android.widget.ImageView ivAihao,
      android.widget.ImageView ivBaoyuan,
      android.widget.ImageView ivBianlun,
      android.widget.ImageView ivDiandan,
      android.widget.ImageView ivDuihuaback,
      android.widget.ImageView ivGongzuo,
      android.widget.ImageView ivHuanjing,
      android.widget.ImageView ivHuodong,
      android.widget.ImageView ivJiaotong,
      android.widget.ImageView ivJiejiao,
      android.widget.ImageView ivJieshao,
      android.widget.ImageView ivJiudian,
      android.widget.ImageView ivKanbing,
      android.widget.ImageView ivLiuxue,
      android.widget.ImageView ivMenpiao,
      android.widget.ImageView ivMianshi,
      android.widget.ImageView ivShejiao,
      android.widget.ImageView ivShenqing,
      android.widget.ImageView ivTianqi,
      android.widget.ImageView ivWaijiao,
      android.widget.ImageView ivYuedu,
      android.widget.ImageView ivZhineng,
      android.widget.ImageView ivZhoumo,
      android.widget.GridLayout llZiyou1) {
    // 0 observable fields are handed to the base by the subclass, so only these view references
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivAihao = ivAihao;
    this.ivBaoyuan = ivBaoyuan;
    this.ivBianlun = ivBianlun;
    this.ivDiandan = ivDiandan;
    this.ivDuihuaback = ivDuihuaback;
    this.ivGongzuo = ivGongzuo;
    this.ivHuanjing = ivHuanjing;
    this.ivHuodong = ivHuodong;
    this.ivJiaotong = ivJiaotong;
    this.ivJiejiao = ivJiejiao;
    this.ivJieshao = ivJieshao;
    this.ivJiudian = ivJiudian;
    this.ivKanbing = ivKanbing;
    this.ivLiuxue = ivLiuxue;
    this.ivMenpiao = ivMenpiao;
    this.ivMianshi = ivMianshi;
    this.ivShejiao = ivShejiao;
    this.ivShenqing = ivShenqing;
    this.ivTianqi = ivTianqi;
    this.ivWaijiao = ivWaijiao;
    this.ivYuedu = ivYuedu;
    this.ivZhineng = ivZhineng;
    this.ivZhoumo = ivZhoumo;
    this.llZiyou1 = llZiyou1;
  }

  @NonNull
  public static ActivityZiyouallsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityZiyouallsLayoutBinding>inflateInternal(inflater, R.layout.activity_ziyoualls_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZiyouallsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityZiyouallsLayoutBinding bind(@NonNull View view) {
    // view must be the root of activity_ziyoualls_layout, because the result is cast to this type.
    return (ActivityZiyouallsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ziyoualls_layout);
  }
}
