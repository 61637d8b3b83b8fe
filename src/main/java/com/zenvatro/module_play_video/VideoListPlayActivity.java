/*
 * onCreate reads all extras once and builds a one-element list. It starts playing that element at
 * once. Tapping a row calls play again, which swaps the title and the video source on the same
 * VideoView.
 */
package com.zenvatro.module_play_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.onlinevideo.OnlineVideoService;

import java.util.Collections;
import java.util.List;

/**
 * The course video screen: plays the video "recommendPid" of the video list "playListId" and lists
 * the list's videos ("style" 1: one per row, otherwise a grid). "videoType" 0 is an online video,
 * whose stream the online video service resolves; any other type is played from its address.
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
public class VideoListPlayActivity extends AppCompatActivity {

    private VideoView videoView;
    private TextView tvVideoName;
    /**
     * Read once in onCreate and used by every later play call, so all rows share one type.
     */
    private int videoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_play);
        String playListId = getIntent().getStringExtra("playListId");
        String recommendPid = getIntent().getStringExtra("recommendPid");
        // A missing style gives 0 and so the two-column grid.
        int style = getIntent().getIntExtra("style", 0);
        // A missing videoType gives 0, so the video is treated as online.
        videoType = getIntent().getIntExtra("videoType", 0);

        videoView = findViewById(R.id.videoView);
        tvVideoName = findViewById(R.id.tvVideoName);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        // The service gives no list of a playlist's videos here: the list holds the one to play.
        List<String> videos = Collections.singletonList(recommendPid != null ? recommendPid : playListId);
        RecyclerView list = findViewById(R.id.rvVideoListView);
        list.setLayoutManager(style == 1 ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        list.setAdapter(new VideoAdapter(videos));
        // The list is a singleton, so index 0 always exists, though its element may be null when
        // neither extra was sent.
        play(videos.get(0));
    }

    private void play(String pid) {
        tvVideoName.setText(pid);
        // For type 0 the service maps the id to a stream address; otherwise the id is used as the
        // path directly.
        String url = videoType == 0 ? OnlineVideoService.streamUrl(pid) : pid;
        // E.g. type 1 with neither extra: pid is null, url is null, a toast shows and the view
        // keeps whatever it was playing.
        if (url == null) {
            ToastUtils.showShort("暂时无法播放该视频");
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen goes away.
        videoView.stopPlayback();
    }

    /**
     * Inner class so row taps can call the activity's play directly.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> videos;

        VideoAdapter(List<String> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list_layout, parent, false);
            // Empty anonymous subclass since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String pid = videos.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvVideoName)).setText(pid);
            // Captures this row's id, so a tap plays it again from the start even if it is already
            // playing.
            holder.itemView.setOnClickListener(v -> play(pid));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
