/*
 * Lists the key/value pairs of a YasiDetailBean options table, one yasi_item_drop_down row each,
 * with the key in tv_key and the value in tv_value.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDetailBean;

import java.util.List;

public class YasiDropDownAdapter extends BaseQuickAdapter<YasiDetailBean.OptionsListTableDTO, BaseViewHolder> {

    public YasiDropDownAdapter(List<YasiDetailBean.OptionsListTableDTO> data) {
        super(R.layout.yasi_item_drop_down, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YasiDetailBean.OptionsListTableDTO item) {
        // Nulls show as empty text; unlike YasiDetailDataAdapter, the strings are not trimmed.
        holder.setText(R.id.tv_key, item.key == null ? "" : item.key);
        holder.setText(R.id.tv_value, item.val == null ? "" : item.val);
    }
}
