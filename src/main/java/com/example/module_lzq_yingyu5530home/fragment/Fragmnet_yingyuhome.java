/*
 * Builds the English-study home dashboard and wires its feature entry points. initView shows or
 * hides the feed-ad container by channel, seeds the store, and sets click listeners; most entries
 * run only through AdUtils.checkFunction. The views are filled from two sources: refresh() reads
 * Yingyu5530Store for exam, check-in and word-book text, and getRoomData() counts Room word rows
 * and then calls getSP() for the daily plan. onResume and the sign-in callback call refresh()
 * first and getRoomData() second, so the posted Room result overwrites the word-book name and
 * learned-count text that refresh() wrote.
 */
package com.example.module_lzq_yingyu5530home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.activity.Actiivty_xiugaijihua;
import com.example.module_lzq_yingyu5530home.activity.Activity_danciplay;
import com.example.module_lzq_yingyu5530home.activity.Activity_yixuexi;
import com.example.module_lzq_yingyu5530home.activity.Activity_zhentis;
import com.example.module_lzq_yingyu5530home.activity.Activity_ziyoualls;
import com.example.module_lzq_yingyu5530home.activity.EnglishDuiHuaContainerActivity;
import com.example.module_lzq_yingyu5530home.activity.ExamActivity;
import com.example.module_lzq_yingyu5530home.activity.PlanActivity;
import com.example.module_lzq_yingyu5530home.activity.SelectWordsActivity;
import com.example.module_lzq_yingyu5530home.activity.TodoActivity;
import com.example.module_lzq_yingyu5530home.activity.WordbookActivity;
import com.example.module_lzq_yingyu5530home.bean.Shubean;
import com.example.module_lzq_yingyu5530home.data.DanciData;
import com.example.module_lzq_yingyu5530home.databinding.FragmentYingyuhomeLayoutBinding;
import com.example.module_lzq_yingyu5530home.dialog.SignInDialog;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.HandlerUtils;
import com.example.module_lzq_yingyu5530home.util.RoomUtil_danci;
import com.example.module_lzq_yingyu5530home.util.SP;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.jtkj.module_education_tools.activity.kouyu.KouYuActivity;
import com.jtkj.module_education_tools.activity.zuowen.XieZuoActivity;

import java.util.ArrayList;
import java.util.List;

public class Fragmnet_yingyuhome extends BaseMvvmFragment<FragmentYingyuhomeLayoutBinding, BaseViewModel> {
    /**
     * Size of the last Room word query. getSP() compares it with dailyCount to build the review
     * and new-word counters.
     */
    int learnedCount = 0;
    private int dailyCount;
   /**
    * Index into shubg, loaded from the SP key "jihua" with a default of 1. It must be a valid
    * index of shubg, or the get calls in getSP() throw IndexOutOfBoundsException.
    */
   private int jihua=1;
    private ArrayList<Shubean> shubg;
    private Yingyu5530Store store;

    @Override
    protected int initLayout() {
        return R.layout.fragment_yingyuhome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    private SP sp;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The ad is requested for every channel. Only the container's visibility depends on
        // whether the channel is "WDJ" or "BD".
        AdUtils.INSTANCE.loadInformationFlowAd(requireActivity(), binding.informationFlowContainer);
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ")||AppConfig.APP_UMENG_CHANNEL.equals("BD")){
            binding.informationFlowContainer.setVisibility(View.GONE);
        }else {
            binding.informationFlowContainer.setVisibility(View.VISIBLE);
        }

        // The store must be assigned before the refresh() call at the end of this method. onResume
        // skips refresh() while store is still null.
        store = Yingyu5530Store.get(requireContext());
        // Seeding runs before the first refresh() reads from the store.
        store.seedOnce();
        sp = new SP();
        shubg= new DanciData().shubg();

        // 考试卡片
        binding.tvExamName.setOnClickListener(v -> openExam());
        binding.tvExamDays.setOnClickListener(v -> openExam());
        binding.tvExamUnit.setOnClickListener(v -> openExam());
        binding.tvExamTip.setOnClickListener(v -> openExam());
        // 打卡
        binding.btnCheckin.setOnClickListener(v -> showSignIn());
        binding.btnChangePlan.setOnClickListener(v -> navigateTo(WordbookActivity.class));
        // 搜索单词
        binding.layoutSearch.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            navigateTo(SelectWordsActivity.class);
            return null;
        }));

        binding.cardPlan.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            startActivity(new Intent(requireContext(), PlanActivity.class));
            return null;
        }));
        binding.cardTodo.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            startActivity(new Intent(requireContext(), TodoActivity.class));
            return null;
        }));
        // 口语题库
        binding.cardSpeak.setOnClickListener(
           v -> AdUtils.INSTANCE.checkFunction(requireActivity(),
                   () -> {
            navigateTo(KouYuActivity.class);
            return null;
        }));

        // 作文题库
        binding.cardWrite.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            navigateTo(XieZuoActivity.class);
            return null;
        }));
        binding.cardDialog.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            navigateTo(Activity_ziyoualls.class);
            return null;
        }));

        binding.cardScene.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            navigateTo(EnglishDuiHuaContainerActivity.class);
            return null;
        }));

        //改计划
        binding.ivYingyuhomeXiugai.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            navigateTo(Actiivty_xiugaijihua.class);
            return null;
        }));

        //单词学习
        binding.ivYingyudancihomeXuexi.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            // The "type" extra tells Activity_danciplay which mode to open in.
            startActivity(new Intent(requireActivity(), Activity_danciplay.class).putExtra("type","单词学习"));
            return null;
        }));
        binding.ivFuxi.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), () -> {
            // Review opens Activity_yixuexi only if the word table has at least one row; otherwise
            // it shows a toast. If the query fails, onError does nothing and the tap has no
            // visible effect.
            RoomUtil_danci.getAllItems(requireActivity(), new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
                @Override
                public void onSuccess(List<RoomUtil_danci.Item> data) {
                    // The navigation or toast is posted through HandlerUtils instead of running
                    // directly inside the database callback.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (data.size()>0){
                                navigateTo(Activity_yixuexi.class);
                            }else {
                                Toast.makeText(requireActivity(),"还没有开始学新单词哦",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {

                }
            });
            return null;
        }));

        // Each of the six buttons passes its month label as the "type" extra to Activity_zhentis
        // through openPaper().
        binding.btnRead1.setOnClickListener(v -> openPaper("一月真题"));
        binding.btnRead2.setOnClickListener(v -> openPaper("二月真题"));
        binding.btnRead3.setOnClickListener(v -> openPaper("三月真题"));
        binding.btnRead4.setOnClickListener(v -> openPaper("四月真题"));
        binding.btnRead5.setOnClickListener(v -> openPaper("五月真题"));
        binding.btnRead6.setOnClickListener(v -> openPaper("六月真题"));

        refresh();

    }
    @Override
    public void onResume() {
        super.onResume();
        if (store!=null)refresh();     // 从计划/待办页返回时刷新
        // This runs on every resume, after refresh(), so its posted update lands last and sets the
        // final learned and word-book text.
        getRoomData();
    }

    private void getRoomData() {
        RoomUtil_danci.getAllItems(requireActivity(),new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_danci.Item> data) {
                // This is reset before posting. The runnable assigns the real size just before
                // getSP() reads it.
                learnedCount = 0;
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The count is set inside the posted runnable just before getSP() reads it, so
                        // the counters always use this query's result.
                        learnedCount = data.size();
                        binding.tvYingyutwoYixue.setText("已学："+learnedCount+"词");
                        getSP();
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void getSP() {
        // dailyCount falls back to 0 when "position" is unset. The counters then read "N/0" and
        // "0/0".
        jihua = SP.getInt(requireActivity(), "jihua", 1);
        dailyCount = SP.getInt(requireActivity(), "position", 0);
        binding.tvYingyutwoNumberdays.setText("每日"+dailyCount+"词");
        // When the counts are equal, both branches produce the same text. For example, 20 learned
        // of 20 daily gives "20/20" either way.
        if (learnedCount == dailyCount) {
            binding.tvReviewCount.setText(dailyCount + "/" + dailyCount);
        }else {
            // The learned count is not capped. With 25 learned and a daily count of 20, this shows
            // "25/20".
            binding.tvReviewCount.setText(learnedCount + "/" + dailyCount);
        }
        // This clamps the remaining count at zero. With 8 learned of 20 it shows "12/20", and with
        // 25 learned of 20 it shows "0/20".
        if (dailyCount - learnedCount<=0) {
            binding.tvNewCount.setText("0/"+dailyCount);
        }else {
            binding.tvNewCount.setText((dailyCount - learnedCount) + "/" + dailyCount);
        }
        // The book icon and name come from the shubg entry selected by jihua. They replace the
        // word-book name that refresh() took from the store.
        binding.ivShuji.setImageResource(shubg.get(jihua).getIcon());
        binding.tvWordbookName.setText(shubg.get(jihua).getName());
    }

    /** 读 Store → 刷新所有动态绑定控件 */
    private void refresh() {
        // One flag switches the card between two states: exam name, days and unit visible, or only
        // the tip visible.
        boolean hasExam = store.hasExam();
        binding.tvExamName.setVisibility(hasExam?View.VISIBLE:View.GONE);
        binding.tvExamDays.setVisibility(hasExam?View.VISIBLE:View.GONE);
        binding.tvExamUnit.setVisibility(hasExam?View.VISIBLE:View.GONE);
        binding.tvExamTip.setVisibility(hasExam?View.GONE:View.VISIBLE);

        if (hasExam){
            binding.tvExamName.setText(store.getExamName());
            // The days left are only written when an exam exists. Otherwise the hidden views keep
            // their old text.
            binding.tvExamDays.setText(String.valueOf(store.getExamDaysLeft()));
        }

        // The button shows the consecutive-day count only if today's check-in is recorded.
        // Otherwise it shows a prompt.
        binding.btnCheckin.setText(store.isCheckedInToday() ? "已连续签到 " + store.getCheckinDays() + " 天" : "你还没有打卡~");
        binding.tvWordbookName.setText(store.getWordBook());
        // This store-based "learned/total" text is temporary when getRoomData() follows. The Room
        // runnable replaces it with the "已学：N词" form.
        binding.tvYingyutwoYixue.setText("已学  " + store.getWordLearned() + "/" + store.getWordTotal() + "  词");
    }

    /**
     * All four exam-card views share this handler. Unlike most other entries, it opens
     * ExamActivity without going through AdUtils.checkFunction.
     */
    private void openExam() {
        startActivity(new Intent(requireContext(), ExamActivity.class));
    }
    private void openPaper(String s) {
        startActivity(new Intent(requireActivity(), Activity_zhentis.class).putExtra("type",s));
    }

    private void showSignIn() {
        // The day count passed back is ignored; refresh() rereads the check-in state from the
        // store, and getRoomData() puts back the learned count and word book it overwrites.
        new SignInDialog(requireContext(), todayDays -> {
            refresh();
            getRoomData();
        }).show();
    }
}
