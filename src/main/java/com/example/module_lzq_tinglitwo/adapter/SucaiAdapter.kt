/*
 * Fills sucai list rows through data binding. Each row gets a label of kind_scd joined directly to
 * name. A cover is drawn at random from six mipmaps and loaded with Glide. The item is then set as
 * the binding's entity.
 */
package com.example.module_lzq_tinglitwo.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_lzq_tinglitwo.R
import com.example.module_lzq_tinglitwo.databinding.ItemSucaiBinding
import com.example.module_lzq_tinglitwo.db.Sucai

/**
 * Passes null as the initial data, so the adapter begins empty.
 */
class SucaiAdapter() :
    BaseQuickAdapter<Sucai, BaseDataBindingHolder<ItemSucaiBinding>>(
        R.layout.item_sucai,
        null
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSucaiBinding>, item: Sucai) {
        holder.setText(R.id.tvItemname,item.kind_scd+item.name)
        // (0..5).random() covers exactly the six numbered branches of getCover. The same item can
        // therefore show a different cover each time it is rebound.
        val builder: RequestBuilder<Drawable> = Glide.with(context).load(getCover((0..5).random()))
        // Without a bound view nothing is loaded or bound
        val ivPic: ImageView = holder.dataBinding?.ivPic ?: return
        builder.into(ivPic)
        holder.dataBinding?.let {
            it.entity=item
            // Applies the new entity immediately, so a recycled row does not briefly show the
            // previous item's bound values.
            it.executePendingBindings()
        }

    }
    private fun   getCover(index: Int):Int{

        return when(index){
            0->{


                R.mipmap.img_jxsp2
            }
            1->{

                R.mipmap.img_jxsp3
            }
            2->{

                R.mipmap.img_jxsp4
            }
            3->{

                R.mipmap.img_jxsp5
            }

            4->{

                R.mipmap.img_pygl1
            }
            5->{
                R.mipmap.img_pygl2
            }


            else->{
                // Reached only for indexes outside 0..5, which convert never passes.
                R.mipmap.img_jxsp1
            }


        }

    }
}
