/*
 * Builds an English-study home screen. It loads a banner ad, fills two course lists from static
 * in-memory data, and routes taps on category tiles and list items through AdUtils.checkFunction
 * before any navigation happens. initView runs the steps in a fixed order: initAdapter creates
 * both adapters, onclick attaches listeners to them, and getData hands them the static lists. It
 * then places a TranslatePanelFragment in a container that a toggle shows or hides. Item taps
 * index into the same list fields the adapters were given, so those fields and the adapters'
 * contents must stay in step.
 */
package com.example.module_lzq_yingyu5530two.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yingyu5530two.R;
import com.example.module_lzq_yingyu5530two.activity.CourseSubActivity;
import com.example.module_lzq_yingyu5530two.adapter.Adapter_jichus;
import com.example.module_lzq_yingyu5530two.adapter.Adapter_jinjie;
import com.example.module_lzq_yingyu5530two.bean.VideoCourseEntity;
import com.example.module_lzq_yingyu5530two.databinding.FragmentYingyutwoLayoutBinding;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_yingyutwo extends BaseMvvmFragment<FragmentYingyutwoLayoutBinding, BaseViewModel> {

    private Adapter_jichus mAdapterJichus;
    /**
     * This holds the same list object passed to mAdapterJichus, and item clicks index into it by
     * adapter position. It must be assigned before the first tap, which getData does, or
     * get(position) throws a NullPointerException.
     */
    private List<VideoCourseEntity> mJichulist;
    private Adapter_jinjie mAdapterJinjie;
    private List<VideoCourseEntity> mJinjielist;
    /**
     * Starts false and is flipped only by the llZhankai click handler. The container's visibility
     * is not set from this flag until the first tap.
     */
    private boolean translateExpanded = false;

    @Override
    protected int initLayout() {
        return R.layout.fragment_yingyutwo_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The ad load is started before the channel check, so it runs for every channel; only the
        // container's visibility differs below.
        AdUtils.INSTANCE.loadBannerAd(requireActivity(), binding.bannerContainer);
        // When the channel constant equals "WDJ" or "BD", the banner container is hidden. For any
        // other value it is made visible.
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") || AppConfig.APP_UMENG_CHANNEL.equals("BD")) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            binding.bannerContainer.setVisibility(View.VISIBLE);
        }
        // Order matters here. onclick calls setOnItemClickListener on both adapters, which would
        // throw a NullPointerException if initAdapter had not created them first.
        initAdapter();
        onclick();
        // getData must follow initAdapter because it calls setNewInstance on the adapters created
        // there. The translate panel is then added once via replace.
        getData();
        //默认加载快速翻译
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fanyiwenzi, new TranslatePanelFragment())
                .commit();
    }

    /**
     * Assigns the shared static lists, not copies, so both fragment fields and the adapters refer
     * to the VideoCourseData lists. These come from Arrays.asList, so they are fixed-size and any
     * add or remove on them throws UnsupportedOperationException.
     */
    private void getData() {
        mJinjielist = VideoCourseData.ADVANCED_COURSE_LIST;
        mJichulist = VideoCourseData.BASIC_COURSE_LIST;

        mAdapterJichus.setNewInstance(mJichulist);
        mAdapterJinjie.setNewInstance(mJinjielist);
    }

    private void initAdapter() {
        // The basic list scrolls horizontally as a row of cards. The advanced list below uses the
        // vertical default.
        binding.rlcvYingyutworumen.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapterJichus = new Adapter_jichus();
        binding.rlcvYingyutworumen.setAdapter(mAdapterJichus);

        binding.rlcvYingyutwojinjie.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapterJinjie = new Adapter_jinjie();
        binding.rlcvYingyutwojinjie.setAdapter(mAdapterJinjie);

    }

    private void onclick() {
        // Each tap flips translateExpanded and sets the label text and the visibility of
        // fl_fanyiwenzi together, keeping all three consistent. For example, from false a tap sets
        // "点我收回", VISIBLE and true.
        binding.llZhankai.setOnClickListener(view -> {
            if (translateExpanded) {
                translateExpanded = false;
                binding.llZhankainame.setText("点我展开翻译功能");
                binding.flFanyiwenzi.setVisibility(View.GONE);
            } else {
                binding.llZhankainame.setText("点我收回");
                translateExpanded = true;
                binding.flFanyiwenzi.setVisibility(View.VISIBLE);
            }
        });

        // The back-to-top button shows whenever the scroll view is below its top edge. For
        // example, scrollY 1 shows it and scrollY 0 hides it.
        binding.nsvRoot.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    binding.ivYingyutwotop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivYingyutwotop.setVisibility(View.GONE);
                }
            }
        });
        binding.ivYingyutwotop.setOnClickListener(view -> {
            // Scrolling back to 0 fires the listener above with scrollY 0, which hides the button
            // again.
            binding.nsvRoot.smoothScrollTo(0,0);
        });

        // Each tile differs only by the label it passes. The label is handed unchanged to
        // openCourseSub as the type extra.
        binding.llYingyutwosiji.setOnClickListener(view -> {
            openCourseSub("四级英语");
        });
        binding.llYingyutwoliuji.setOnClickListener(view -> {
            openCourseSub("六级英语");
        });
        binding.llYingyutwozhuansi.setOnClickListener(view -> {
            openCourseSub("专四英语");
        });
        binding.llYingyutwozhuanba.setOnClickListener(view -> {
            openCourseSub("专八英语");
        });
        binding.llYingyutwokaoyan.setOnClickListener(view -> {
            openCourseSub("考研英语");
        });
        binding.llYingyutwotuofu.setOnClickListener(view -> {
            openCourseSub("托福英语");
        });
        binding.llYingyutwoyasi.setOnClickListener(view -> {
            openCourseSub("雅思英语");
        });
        binding.llYingyutwoxingainian.setOnClickListener(view -> {
            openCourseSub("新概念");
        });

        binding.llYingyutwoliuxue.setOnClickListener(view -> {
            openCourseSub("留学英语");
        });
        binding.llYingyutwoxiezuo.setOnClickListener(view -> {
            openCourseSub("写作英语");
        });
        binding.llYingyutwoyufa.setOnClickListener(view -> {
            openCourseSub("语法英语");
        });
        // The "more" icon for advanced courses goes through the same path as the tiles, with its
        // own label.
        binding.ivYingyutwojinjiemore.setOnClickListener(view -> {
            openCourseSub("进阶课程");
        });

        // checkFunction receives the navigation as a callback, so routing happens only if that
        // call invokes it. The position indexes mJichulist; for example, tapping the third card
        // gives position 2 and uses mJichulist.get(2).getUrl().
        mAdapterJichus.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The same getUrl() value is sent as both playListId and recommendPid,
                        // with style fixed at 1 and videoType at 0.
                        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                                .withString("playListId", mJichulist.get(position).getUrl())
                                .withString("recommendPid", mJichulist.get(position).getUrl())
                                .withInt("style", 1)
                                .withInt("videoType", 0)
                                .navigation();
                        // A Java implementation of Function0<Unit> must return a value; null is
                        // returned here in place of Unit.INSTANCE.
                        return null;
                    }
                });
            }
        });

        // This works the same way as the basic list, but the position indexes mJinjielist, which
        // feeds the vertical list.
        mAdapterJinjie.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                                .withString("playListId", mJinjielist.get(position).getUrl())
                                .withString("recommendPid", mJinjielist.get(position).getUrl())
                                .withInt("style", 1)
                                .withInt("videoType", 0)
                                .navigation();
                        return null;
                    }
                });
            }
        });
    }

    /**
     * The Bundle is built inside the callback, so nothing is created or launched unless
     * checkFunction invokes it. The type string is the only extra put in the bundle.
     */
    private void openCourseSub(String type) {
        AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                navigateToWithBundle(CourseSubActivity.class, bundle);
                return null;
            }
        });

    }

    /**
     * Both lists are built once, when this nested class is first loaded, and are shared by every
     * fragment instance. List order is display order, and it is also the index that item taps use.
     */
    public static class VideoCourseData {

        /**
         * Eleven entries. The last one reuses an image from the img_jjk set.
         */
        public static final List<VideoCourseEntity> BASIC_COURSE_LIST = Arrays.asList(
                new VideoCourseEntity("雅思基础听说课", "bilibili_BV1Uk4y1671T", R.mipmap.img_jck_1,"基础课"),
                new VideoCourseEntity("雅思基础读写课", "bilibili_BV1Ut4y1y7kc", R.mipmap.img_jck_2,"基础课"),
                new VideoCourseEntity("【雅思备考干货】0基础小白如何自学", "bilibili_BV1qG411L7Nr", R.mipmap.img_jck_3,"基础课"),
                new VideoCourseEntity("雅思零基础导学课", "bilibili_BV1vS4y1Y7QY", R.mipmap.img_jck_4,"基础课"),
                new VideoCourseEntity("Sharon｜雅思发音、词汇、语法基础视频课", "bilibili_BV1aK4y1b7FU", R.mipmap.img_jck_5,"基础课"),
                new VideoCourseEntity("从零基础到大佬均可适用的雅思网课，超提分攻略！", "bilibili_BV1dj411J7cE", R.mipmap.img_jck_6,"基础课"),
                new VideoCourseEntity("超全雅思备考小白避坑指南", "bilibili_BV1w94y1u7E4", R.mipmap.img_jck_7,"基础课"),
                new VideoCourseEntity("最全雅思网课合集", "bilibili_BV14T4y1h7ug", R.mipmap.img_jck_8,"基础课"),
                new VideoCourseEntity("零基础学雅思从1-8分", "bilibili_BV1Ws4y197xc", R.mipmap.img_jck_9,"基础课"),
                new VideoCourseEntity("16个小时让你彻底搞懂雅思语法！", "bilibili_BV1Do4y1x713", R.mipmap.img_jck_10,"基础课"),
                new VideoCourseEntity("最基础的雅思词汇课！7天轻松拿下雅思2000+高频单词！", "bilibili_BV1rc411s7tH", R.mipmap.img_jjk_1,"基础课")
        );

        /**
         * Fifteen entries. Several reuse images from the img_jck set, and img_jjk_4 does not
         * appear.
         */
        public static final List<VideoCourseEntity> ADVANCED_COURSE_LIST = Arrays.asList(
                new VideoCourseEntity("45天稳过雅思8.5！迅速提分课程！", "bilibili_BV1pm4y1m78z", R.mipmap.img_jjk_2,"进阶课"),
                new VideoCourseEntity("keith老师口语课程", "bilibili_BV1q64y1J7Tk", R.mipmap.img_jjk_3,"进阶课"),
                new VideoCourseEntity("雅思听说读写全科魔鬼训练", "bilibili_BV1wW4y1P7z4", R.mipmap.img_jjk_5,"进阶课"),
                new VideoCourseEntity("雅思口语高分课程 Vocabulary for IELTS Speaking", "bilibili_BV1Vt4y1b7cd", R.mipmap.img_jjk_6,"进阶课"),
                new VideoCourseEntity("雅思听力公开课｜从出题人视角解决听力问题", "bilibili_BV1Wa4y1k7zD", R.mipmap.img_jjk_7,"进阶课"),
                new VideoCourseEntity("雅思阅读应试技巧", "bilibili_BV12p4y1i7h4", R.mipmap.img_jjk_8,"进阶课"),
                new VideoCourseEntity("8节课学完雅思听力 | 雅思听力方法论", "bilibili_BV1Gd4y1S7ca", R.mipmap.img_jjk_9,"进阶课"),
                new VideoCourseEntity("Simon全套雅思阅读网课", "bilibili_BV16L4y1V7mM", R.mipmap.img_jjk_10,"进阶课"),
                new VideoCourseEntity("超强雅思写作教程合集", "bilibili_BV1fz4y1d7iE", R.mipmap.img_jjk_1,"进阶课"),
                new VideoCourseEntity("雅思考试课程", "bilibili_BV1h7411b73J", R.mipmap.img_jck_2,"进阶课"),
                new VideoCourseEntity("7节课突破雅思写作7分", "bilibili_BV145411a7ST", R.mipmap.img_jck_3,"进阶课"),
                new VideoCourseEntity("沉浸式雅思单词通关", "bilibili_BV1xy4y1K71K", R.mipmap.img_jck_4,"进阶课"),
                new VideoCourseEntity("雅思系列课程|雅思听力|雅思阅读|雅思写作|雅思口语", "bilibili_BV1Q64y1z7ey", R.mipmap.img_jck_5,"进阶课"),
                new VideoCourseEntity("雅思考试(IELTS)听说读写全系列稳拿高分", "bilibili_BV1rA41157T2", R.mipmap.img_jck_6,"进阶课"),
                new VideoCourseEntity("Simon全套雅思口语网课", "bilibili_BV1CY4y1n7mz", R.mipmap.img_jck_7,"进阶课")
        );
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first; afterwards the banner loaded in initView is released
        // through the same AdUtils singleton.
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
