/*
 * Renders a grid of books: each row loads its cover through Glide with rounded corners, sets the
 * book name and shows the check mark only on the row whose adapter position equals
 * selectedPosition. setSelectedPosition moves that mark and redraws just the old and new rows, so
 * no other rows are rebound.
 */
package com.example.module_lzq_yingyu5530home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.Shubean;
import com.jtkj.module_education_tools.utils.GlideRoundTransform;

public class Adapter_shu extends com.chad.library.adapter.base.BaseQuickAdapter<Shubean, BaseViewHolder>{
    private int selectedPosition = -1; // 当前选中项的位置
    public Adapter_shu() {
        super(R.layout.item_shubg_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Shubean shubean) {
//        加载背景
        Glide.with(getContext()).load(Integer.valueOf(shubean.getIcon())).transform(new GlideRoundTransform(getContext(),5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemshubg));
//        加载书名
        baseViewHolder.setText(R.id.tv_itemshuname, shubean.getName());
//        获取验证控件
        ImageView tv_itemshuis = baseViewHolder.getView(R.id.tv_itemshuis);
//        加载是否被选择按钮
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
        // Rows are recycled, so every other branch sets the mark INVISIBLE; without that a reused
        // row would keep the mark from its last binding.
        tv_itemshuis.setVisibility(View.VISIBLE);
        } else if (selectedPosition==0) {
            tv_itemshuis.setVisibility(View.INVISIBLE);
        }
        else{
            tv_itemshuis.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int position){
        int last=selectedPosition;
        selectedPosition=position;
        // -1 means nothing was selected yet, so there is no old row to redraw; for example, going
        // from 1 to 3 redraws rows 1 and 3, while the first pick of 3 redraws only row 3.
        if (last!=-1){
            notifyItemChanged(last);
        }
        notifyItemChanged(selectedPosition);
    }
}
