/*
 * Binds ReadEnglishPdfEntity rows to list items. Each row shows the entity name, a cover chosen
 * from its position and a random view count. A tap first goes through AdUtils.checkFunction, and
 * only inside that callback does ReadForeignJournalsActivity open, with two bundled pdf.js viewer
 * URLs and one unmodified link.
 */
package com.example.module_lzq_tinglitwo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.module_lzq_tinglitwo.R
import com.example.module_lzq_tinglitwo.actiivty.ReadForeignJournalsActivity
import com.example.module_lzq_tinglitwo.databinding.AdapterReadEnglishForeignJournalsBinding
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity
import com.torvato.lib_base.utils.AdUtils
import com.jtkj.common.adapter.BaseSingleRVAdapter

/**
 * Starts with an empty list, so nothing is drawn until the base adapter receives data.
 */
class ForeignJournalsAdapter(context: Context) : BaseSingleRVAdapter<ReadEnglishPdfEntity, AdapterReadEnglishForeignJournalsBinding>(context, ArrayList()) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterReadEnglishForeignJournalsBinding {
        return AdapterReadEnglishForeignJournalsBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterReadEnglishForeignJournalsBinding, entity: ReadEnglishPdfEntity, position: Int) {
        binding.tvAdapterReadEnglishForeignJournalsTitle.text = entity.name
        binding.ivAdapterReadEnglishForeignJournalsImage.setImageResource(getImage(position))
        // Shuffling 1..9 and taking the last element yields a random 1 to 9, such as "7k浏览", and
        // it can change on every rebind of the same row.
        binding.tvNum.text = "${(1..9).toList().shuffled().last()}k浏览"
        binding.clItem.setOnClickListener {
            AdUtils.checkFunction(context) {
                // oss_file and link1 become the query after "?" on the bundled viewer page, while
                // link2 is passed unchanged.
                ReadForeignJournalsActivity.start(context, "file:///android_asset/pdfjs/pdf.html?" + entity.oss_file, "file:///android_asset/pdfjs/pdf.html?" + entity.link1, entity.link2)
            }
        }
    }

    private fun getImage(position: Int): Int{

        // Covers cycle every ten rows, so position 13 gives 13 % 10 = 3 and shows img_7. The else
        // branch is reached only for negative positions that are not multiples of ten.
        return when(position % 10){
            0 -> R.mipmap.img_5
            1 -> R.mipmap.img_6
            2 -> R.mipmap.img_4
            3 -> R.mipmap.img_7
            4 -> R.mipmap.img_9
            5 -> R.mipmap.img_8
            6 -> R.mipmap.img_10
            7 -> R.mipmap.img_3
            8 -> R.mipmap.img_2
            9 -> R.mipmap.img_1
            else -> R.mipmap.img_5
        }

    }
}
