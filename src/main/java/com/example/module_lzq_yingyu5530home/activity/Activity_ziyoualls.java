/*
 * Shows a grid of conversation-scene tiles under a banner ad, and each tile opens
 * Activity_duihuaxq with its scene label as the "type" extra. Navigation goes through
 * AdUtils.checkFunction, so a screen opens only if that call invokes the callback it is given.
 * initView sets the status bar, loads the banner into bannerContainer and then wires the clicks.
 * onDestroy tears the banner down again.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.content.Intent;

import com.example.module_lzq_yingyu5530home.databinding.ActivityZiyouallsLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 对话场景列表：顶部 Banner 广告，点击网格条目进入对应场景对话页。
 */
public class Activity_ziyoualls extends BaseMvvmActivity<ActivityZiyouallsLayoutBinding, BaseViewModel> {

    @Override
    public int initLayout() {
        return com.example.module_lzq_yingyu5530home.R.layout.activity_ziyoualls_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // The banner is loaded into bannerContainer here and released by destroyBannerAd in
        // onDestroy, so these two calls belong together.
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        onclick();
    }

    private void onclick() {
        binding.ivDuihuaback.setOnClickListener(v -> finish());
        // Each label string is passed unchanged as the "type" extra, and the receiving screen is
        // what reads it. Editing a label therefore changes the value that screen gets, not just a
        // caption.
        binding.ivDiandan.setOnClickListener(v -> toAction("咖啡店点单"));
        binding.ivAihao.setOnClickListener(v -> toAction("兴趣爱好"));
        binding.ivTianqi.setOnClickListener(v -> toAction("天气情况"));
        binding.ivZhoumo.setOnClickListener(v -> toAction("周末安排"));
        binding.ivKanbing.setOnClickListener(v -> toAction("医院看病"));
        binding.ivJieshao.setOnClickListener(v -> toAction("自我介绍"));
        binding.ivLiuxue.setOnClickListener(v -> toAction("出国留学"));
        binding.ivWaijiao.setOnClickListener(v -> toAction("外教老师"));
        binding.ivHuodong.setOnClickListener(v -> toAction("校园活动"));
        binding.ivBianlun.setOnClickListener(v -> toAction("课堂辩论"));
        binding.ivMianshi.setOnClickListener(v -> toAction("求职面试"));
        binding.ivShenqing.setOnClickListener(v -> toAction("请假申请"));
        binding.ivGongzuo.setOnClickListener(v -> toAction("工作汇报"));
        binding.ivBaoyuan.setOnClickListener(v -> toAction("抱怨工作"));
        binding.ivJiudian.setOnClickListener(v -> toAction("酒店入住"));
        binding.ivJiejiao.setOnClickListener(v -> toAction("结交朋友"));
        binding.ivJiaotong.setOnClickListener(v -> toAction("乘坐交通"));
        binding.ivMenpiao.setOnClickListener(v -> toAction("购买门票"));
        binding.ivYuedu.setOnClickListener(v -> toAction("阅读与书籍"));
        binding.ivHuanjing.setOnClickListener(v -> toAction("环境保护"));
        binding.ivShejiao.setOnClickListener(v -> toAction("社交网络"));
        binding.ivZhineng.setOnClickListener(v -> toAction("人工智能"));
    }

    /** 经 checkFunction 校验后进入对应对话场景。 */
    private void toAction(String type) {
        // The Intent is built only inside invoke, so checkFunction decides whether the scene opens
        // at all. The lambda parameter type is captured as an effectively final value, and invoke
        // returns null.
        AdUtils.INSTANCE.checkFunction(Activity_ziyoualls.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startActivity(new Intent(Activity_ziyoualls.this, Activity_duihuaxq.class)
                        .putExtra("type", type));
                return null;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed after super.onDestroy, matching the load call in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
