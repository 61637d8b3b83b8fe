/*
 * Binds YasiDescBean pairs to the same yasi_item_detail_data layout as YasiDetailDataAdapter, with
 * the key in tv_key and the value in tv_val.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDescBean;

import java.util.List;

public class YasiRadiolDescAdapter extends BaseQuickAdapter<YasiDescBean, BaseViewHolder> {

    public YasiRadiolDescAdapter(List<YasiDescBean> data) {
        super(R.layout.yasi_item_detail_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YasiDescBean item) {
        // Text is shown exactly as stored, including leading and trailing whitespace; only null
        // becomes an empty string, which is the sole difference from YasiDetailDataAdapter.
        String title = "";
        if (item.key != null) {
            title = item.key;
        }
        holder.setText(R.id.tv_key, title);

        String content = "";
        if (item.val != null) {
            content = item.val;
        }
        holder.setText(R.id.tv_val, content);
    }
}
