/*
 * Binds a list of plain strings to rows of the yasi_item_conten layout, writing each string,
 * trimmed, into tv_content; YasiDetailDescAdapter builds one per row for its nested list.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;

import java.util.List;

public class YasiContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YasiContentAdapter(List<String> data) {
        super(R.layout.yasi_item_conten, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A null item shows as an empty row instead of failing on trim.
        String text = "";
        if (item != null) {
            text = item.trim();
        }
        holder.setText(R.id.tv_content, text);
    }
}
