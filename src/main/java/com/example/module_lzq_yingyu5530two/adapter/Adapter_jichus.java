/*
 * Binds video course entries into rows of item_jichus_layout, each showing the course image
 * (loaded by Glide with rounded corners) and the course name. The layout id goes to the
 * BaseQuickAdapter superclass, which inflates the rows and calls convert once for each item it
 * binds.
 */
package com.example.module_lzq_yingyu5530two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530two.R;
import com.example.module_lzq_yingyu5530two.bean.VideoCourseEntity;
import com.jtkj.module_education_tools.utils.GlideRoundTransform;

public class Adapter_jichus extends BaseQuickAdapter<VideoCourseEntity, BaseViewHolder> {

    public Adapter_jichus() {
        super(R.layout.item_jichus_layout);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, VideoCourseEntity course) {

        // getImgRes is loaded as a drawable resource id, rounded through GlideRoundTransform with
        // argument 5.
        Glide.with(getContext())
                .load(course.getImgRes())
                .transform(new GlideRoundTransform(getContext(), 5))
                .into(((ImageView) viewHolder.getView(R.id.iv_itemjichuicon)));

        viewHolder.setText(R.id.tv_itemjichuname, course.getName());
    }
}
