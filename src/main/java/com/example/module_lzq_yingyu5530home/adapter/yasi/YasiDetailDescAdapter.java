/*
 * Renders each YasiDetailDescBean as a titled block: its type goes into tv_key and its data
 * entries fill a nested vertical RecyclerView through a new YasiContentAdapter. Only the key of
 * each entry reaches the nested list, and values are dropped.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDescBean;
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDetailDescBean;

import java.util.ArrayList;
import java.util.List;

public class YasiDetailDescAdapter extends BaseQuickAdapter<YasiDetailDescBean, BaseViewHolder> {

    public YasiDetailDescAdapter(List<YasiDetailDescBean> data) {
        super(R.layout.yasi_item_detail_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YasiDetailDescBean item) {
        // TextUtils.isEmpty covers both a null and an empty type, so either shows a blank title.
        String title = TextUtils.isEmpty(item.type) ? "" : item.type.trim();
        holder.setText(R.id.tv_key, title);

        RecyclerView recyclerView = holder.getView(R.id.rv_desc);
        List<YasiDescBean> datum = item.data;
        if (datum != null && recyclerView != null) {
            // 子列表只显示每项的 key
            List<String> list = new ArrayList<>();
            for (YasiDescBean bean : datum) {
                // A null entry or a null key becomes an empty string, so the nested list keeps one
                // row per entry, in the same order.
                String key = (bean == null || bean.key == null) ? "" : bean.key;
                list.add(key);
            }
            // A new adapter and layout manager are made on every bind, so the nested list shows
            // the entries of the item being bound.
            YasiContentAdapter adapter = new YasiContentAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }
}
