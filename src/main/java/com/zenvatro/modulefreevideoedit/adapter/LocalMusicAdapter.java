/*
 * Binds each MusicMediaInfo row to the local music item layout, showing its name and its duration
 * formatted by TimeUtils.msecToTime. Taps on the row's use button go to the listener passed to
 * setOnListClickListener. The listener is read only when a tap happens, so it can be set or
 * replaced after rows are bound; with none set, taps do nothing.
 */
package com.zenvatro.modulefreevideoedit.adapter;

import android.content.Context;
import android.view.View;

import com.zaltabex.libbasecoreui.adapter.CommonBaseAdapter;
import com.zaltabex.libbasecoreui.adapter.CommonBaseViewHolder;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.modulefreevideoedit.R;
import com.jtkj.common.utils.MusicMediaInfo;
import com.jtkj.common.utils.TimeUtils;

import java.util.List;

public class LocalMusicAdapter extends CommonBaseAdapter<MusicMediaInfo> {

    /**
     * Stays null until setOnListClickListener is called; the button handler in convert checks for
     * this.
     */
    private OnListClickListener<MusicMediaInfo> onListClickListener;

    public LocalMusicAdapter(Context mContext, List<MusicMediaInfo> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.local_music_item_layout;
    }

    @Override
    public void setOnListClickListener(OnListClickListener<MusicMediaInfo> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    protected void convert(CommonBaseViewHolder holder, MusicMediaInfo data, int position) {
        holder.setText(R.id.tvMusicName, data.getName());
        holder.setText(R.id.tvMusicDuration, TimeUtils.msecToTime(data.getDuration()));
        // Each bind installs a new handler that captures this row's position and data, so a
        // recycled view reports the item it currently shows.
        holder.setOnClickListener(R.id.btnUseMusic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListClickListener != null) {
                    onListClickListener.itemClick(position, data);
                }
            }
        });
    }
}
