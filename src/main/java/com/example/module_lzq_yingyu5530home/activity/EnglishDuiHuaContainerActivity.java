/*
 * Builds the scene list in code. A ListView with the platform one-line item layout shows the fixed
 * names, and is added to the container from the layout when the view is set up.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.databinding.ActivityEnglishDuihuaBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

/**
 * 场景对话：flContainer 里列出各个场景，点击进入该场景的对话练习（extra "type" 为场景名）。
 */
public class EnglishDuiHuaContainerActivity extends BaseMvvmActivity<ActivityEnglishDuihuaBinding, BaseViewModel> {

    /**
     * The order here is the order on screen, and the tapped position indexes back into this array,
     * so the adapter and the click handler must keep using the same array.
     */
    private static final String[] SCENES = {
            "咖啡店点单", "兴趣爱好", "天气情况", "周末安排", "医院看病", "自我介绍", "出国留学", "外教老师",
            "校园活动", "课堂辩论", "求职面试", "请假申请", "工作汇报", "抱怨工作", "酒店入住", "结交朋友",
            "乘坐交通", "购买门票", "阅读与书籍", "环境保护", "社交网络", "人工智能"};

    @Override
    public int initLayout() {
        return R.layout.activity_english_duihua;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SCENES));
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, Activity_duihuaxq.class).putExtra("type", SCENES[position])));
        binding.flContainer.addView(listView);
    }
}
