/*
 * Fills item_jinjie_layout rows with a video course's rounded image, its name and a view-count
 * line, loading the image the same way as the basic-course adapter.
 */
package com.example.module_lzq_yingyu5530two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530two.R;
import com.example.module_lzq_yingyu5530two.bean.VideoCourseEntity;
import com.jtkj.module_education_tools.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_jinjie extends BaseQuickAdapter<VideoCourseEntity, BaseViewHolder> {

    public Adapter_jinjie() {
        super(R.layout.item_jinjie_layout);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, VideoCourseEntity course) {

        Glide.with(getContext())
                .load(course.getImgRes())
                .transform(new GlideRoundTransform(getContext(), 5))
                .into(((ImageView) viewHolder.getView(R.id.iv_itemjinjieicon)));

        // The count comes from a fresh Random on each bind, in the range 0 to 6099, and is not
        // stored with the course, so it changes whenever a row is rebound, for example after it
        // scrolls off screen and back.
        viewHolder.setText(R.id.tv_itemjinjiename, course.getName())
                .setText(R.id.tv_itemjinjienumber, "名师指导    " + (new Random().nextInt(6100)) + "k浏览");
    }
}
