/*
 * Shows each YasiDescBean as one yasi_item_detail_data row, its key in tv_key and its value in
 * tv_val, both trimmed.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDescBean;

import java.util.List;

public class YasiDetailDataAdapter extends BaseQuickAdapter<YasiDescBean, BaseViewHolder> {

    public YasiDetailDataAdapter(List<YasiDescBean> data) {
        super(R.layout.yasi_item_detail_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YasiDescBean item) {
        // Each field falls back to an empty string when null, so a missing key or value blanks its
        // view instead of throwing; the item itself must not be null.
        String title = "";
        if (item.key != null) {
            title = item.key.trim();
        }
        holder.setText(R.id.tv_key, title);

        String content = "";
        if (item.val != null) {
            content = item.val.trim();
        }
        holder.setText(R.id.tv_val, content);
    }
}
