/*
 * Fragment that passes layoutResId to VideoListAdapter and shows data in the RecyclerView with id
 * list inside the bound layout. Tapping an item stores a VideoLike built from its pid and title,
 * then opens the player route with that VideoLike as pidEntity.
 */
package com.ll.module_build.base.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_build.R
import com.ll.module_build.adapter.VideoListAdapter
import com.ll.module_build.entity.VideoEntity
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike

open class BaseVideoListFragment<T:ViewBinding>(data: MutableList<VideoEntity>?=null,private val layoutResId:Int) :
    BaseFragment<T>() {
    var data: MutableList<VideoEntity> = data ?:mutableListOf()
        internal set

    protected lateinit var adapter: VideoListAdapter
    override fun initView() {
        adapter=VideoListAdapter(layoutResId)
        binding.root.findViewById<RecyclerView>(R.id.list).adapter=adapter
        adapter.setList(data)
        adapter.onClickItem { view,item,pos->
            val like=VideoLike(item.pid,item.title)
            VideoDataBase.getInstance().dao().insertLike(like)
            ARouter.getInstance().build("/build/route/PLAYER_PAGE").withSerializable("pidEntity",like).navigation()
        }
    }

    open fun setList(list: Collection<VideoEntity>?){
        // If the caller passes this same list, it is copied first, because clearing data would
        // also empty the source before addAll; null or empty input only clears data.
        if(list===data){
            if(!list.isNullOrEmpty()){
                val copyList=ArrayList<VideoEntity>(list)
                data.clear()
                data.addAll(copyList)
            }
            else data.clear()
        }else{
            data.clear()
            if(!list.isNullOrEmpty())data.addAll(list)
        }
    }
}
