/*
 * Lets the user change the study plan: two header labels switch between a book list and a daily
 * word-count picker, and the save icon stores both choices in SP before closing. The chosen row
 * lives in jihua and the chosen count in dailyCount; neither is written until save, so the back
 * icon leaves the stored plan unchanged. initView must set up the adapter before onclick attaches
 * the item listener to it and before getSp fills it, and the picker is filled first so its
 * listener is ready before any user input.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.adapter.Adapter_shu;
import com.example.module_lzq_yingyu5530home.bean.Dancijihuabean;
import com.example.module_lzq_yingyu5530home.bean.Shubean;
import com.example.module_lzq_yingyu5530home.data.DanciData;
import com.example.module_lzq_yingyu5530home.databinding.ActiivtyXiugaijihuaLayoutBinding;
import com.example.module_lzq_yingyu5530home.util.PickerScrollView;
import com.example.module_lzq_yingyu5530home.util.SP;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.ArrayList;

public class Actiivty_xiugaijihua extends BaseMvvmActivity<ActiivtyXiugaijihuaLayoutBinding, BaseViewModel> {
    private int dancinumber = 10;
    /**
     * Adapter position of the highlighted book: loaded from the "jihua" key, replaced on each row
     * tap, and written back only by the save icon.
     */
    private int jihua;
    /**
     * The picker's count; it opens on "10", so that is kept until onSelect reports another.
     */
    private int dailyCount = 10;
    private ArrayList<Dancijihuabean> jihuadata;
    private Adapter_shu adapterShu;
    private ArrayList<Shubean> books;
    private SP sp;

    @Override
    public int initLayout() {

        return R.layout.actiivty_xiugaijihua_layout;
    }

    @Override
    protected void initView() {
        setSampleData();
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        sp = new SP();
        // This early read is overwritten by getSp at the end of initView, which reads the same key
        // once the adapter exists.
        jihua = SP.getInt(Actiivty_xiugaijihua.this, "jihua", 1);
        initAdapter();
        onclick();
        setData();
        getSp();
    }

    /**
     * Reloads the saved row index so the list opens with the last saved choice highlighted (1, as
     * on the home tab, if nothing was saved).
     */
    private void getSp() {
        jihua = SP.getInt(Actiivty_xiugaijihua.this, "jihua", 1);
        books = new DanciData().shubg();
        adapterShu.setNewData(books);
        // The stored value is the same adapter position the row click records, so it is handed to
        // the adapter unchanged.
        adapterShu.setSelectedPosition(jihua);
    }

    private void initAdapter() {
        binding.rlcvCishu.setLayoutManager(new LinearLayoutManager(this));
        adapterShu = new Adapter_shu();
        binding.rlcvCishu.setAdapter(adapterShu);
    }

    private void onclick() {
        // The screen opens on the plan tab, with the book list shown and the count picker hidden.
        binding.rlXiugaijihuaRenwu.setVisibility(View.VISIBLE);
        binding.rlXiugaijihuaCishu.setVisibility(View.GONE);
        binding.tvXiugaicishuJihua.setOnClickListener(v -> {
            // The active label turns #8E96FF and the other turns black; the two listeners mirror
            // each other, so exactly one panel is visible at a time.
            binding.tvXiugaicishuJihua.setTextColor(Color.parseColor("#8E96FF"));
            binding.tvXiugaicishuCishu.setTextColor(Color.parseColor("#000000"));
            binding.rlXiugaijihuaRenwu.setVisibility(View.VISIBLE);
            binding.rlXiugaijihuaCishu.setVisibility(View.GONE);
        });
        binding.tvXiugaicishuCishu.setOnClickListener(v -> {
            binding.tvXiugaicishuJihua.setTextColor(Color.parseColor("#000000"));
            binding.tvXiugaicishuCishu.setTextColor(Color.parseColor("#8E96FF"));
            binding.rlXiugaijihuaCishu.setVisibility(View.VISIBLE);
            binding.rlXiugaijihuaRenwu.setVisibility(View.GONE);
        });

        binding.ivXiugaiback.setOnClickListener(v -> {
            finish();
        });
        adapterShu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This choice is kept only in memory, so leaving through the back icon drops it.
                jihua = position;
                adapterShu.setSelectedPosition(position);
            }
        });
        binding.ivXiugaibaocun.setOnClickListener(v -> {
            SP.putInt(Actiivty_xiugaijihua.this, "jihua", jihua);
            // The daily count is stored under the "position" key, so picking "25" stores 25 there.
            SP.putInt(Actiivty_xiugaijihua.this, "position", dailyCount);
            Toast.makeText(Actiivty_xiugaijihua.this, "计划修改成功", Toast.LENGTH_SHORT).show();
            finish();

        });
    }

    private void setData() {
        jihuadata = new DanciData().jihuadata();
    }

    @Override
    public int initBR() {
        return 0;
    }

    private void setSampleData() {
        ArrayList<String> data = new ArrayList<>();

        data.add("10");
        data.add("15");
        data.add("20");
        data.add("25");
        data.add("30");
        data.add("35");
        data.add("40");
        data.add("45");
        data.add("50");
        binding.pickerView.setData(data);
        // Index 0 is "10", which matches dailyCount's starting value, so saving without scrolling
        // stores 10.
        binding.pickerView.setSelected(0);
        binding.pickerView.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(int index, String text) {
                // Every entry in the list is a digit string, so parseInt gets a number here; for
                // example, "35" becomes 35.
                dailyCount = Integer.parseInt(text);
                Log.d("lzq", "onSelect: " + text);
            }
        });
    }
}
