/*
 * Plays the first clip of the shared clip selection with ExoPlayer, drawn through a GPUPlayerView
 * so a chosen GL filter shows live, then re-encodes the clip with that filter through
 * GPUMp4Composer and copies the result to the gallery. onCreate runs a fixed order: it sizes the
 * video wrapper, builds and prepares the player, attaches the GL view to it, starts the time-label
 * timer and fills the filter strip. A filter tap builds two separate filter objects, one for the
 * preview and one kept for export. The player, GL view and timer are shared by the play, pause,
 * save and lifecycle methods, and releasePlayer tears them down.
 */
package com.zenvatro.modulefreevideoedit.activity;

import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.utils.NumsUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daasuu.gpuv.composer.FillMode;
import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.daasuu.gpuv.egl.filter.GlFilter;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.adapter.CustomFilterAdapter;
import com.zenvatro.modulefreevideoedit.databinding.ActivityVideoFilterBinding;
import com.zenvatro.modulefreevideoedit.entity.CustomFilterEntity;
import com.zenvatro.modulefreevideoedit.filter.FilterType;
import com.zenvatro.modulefreevideoedit.filter.PlayerTimer;
import com.zenvatro.modulefreevideoedit.utils.ConfigDataUtils;
import com.jtkj.common.mvvm.BaseActivity;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.jtkj.common.utils.StoragePathUtil;
import com.jtkj.common.utils.TimeUtils;

import java.io.File;
import java.io.IOException;

public class VideoFilterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoFilterBinding binding;
    private GPUPlayerView gpuPlayerView;
    private SelectMediaEntity selectMediaEntity;
    private SimpleExoPlayer player;
    private PlayerTimer playerTimer;
    private CustomFilterAdapter customFilterAdapter;
    private DividerItemDecoration dividerItemDecoration;

    /**
     * Filter instance handed to the preview view; it is never passed to the composer.
     */
    private GlFilter filter;
    /**
     * Filter used at export; initBottomFilter sets it to the default type, so saving before any
     * tap still has a filter to apply.
     */
    private GlFilter currentFilter;
    private GPUMp4Composer gpuMp4Composer;
    /**
     * Fixed on-screen height in pixels for portrait clips; handlerVideoLayout reads it, so it is
     * set before that call.
     */
    private int viewHeight;
    /**
     * Horizontal spacing of the filter strip, 16dp converted to pixels.
     */
    private int margin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        margin = ConvertUtils.dp2px(16);
        // Player, GL view and timer are built only when a clip exists; otherwise player stays
        // null, which onClick and releasePlayer check.
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0) {
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
            viewHeight = ConvertUtils.dp2px(400f);
            handlerVideoLayout();
            // The player must exist before setUpGlPlayerView, which hands it to the GL view.
            setUpSimpleExoPlayer(); // 播放器设置
            setUpGlPlayerView();
            setUpTimer();
            initBottomFilter();
            binding.btnSaveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveVideo();
                }
            });
        }

        // The play and close buttons are wired even without a clip, so close still works.
        binding.ivPlayVideo.setOnClickListener(this);
        binding.ivCloseEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPlayVideo) {
            // Without a clip there is no player to start or stop.
            if (player == null) return;
            if (player.getPlayWhenReady()) {
                pause();
            } else {
                // Restarts GL rendering on the view before playback resumes.
                gpuPlayerView.onResume();
                play();
            }
        } else if (view.getId() == R.id.ivCloseEdit) {
            finish();
        }
    }


    public void play() {
        player.setPlayWhenReady(true);
        binding.ivPlayVideo.setImageResource(R.mipmap.icon_video_pause);
        // Refreshes the label at once instead of waiting for the first timer tick.
        setTime(player.getCurrentPosition());
        if (playerTimer != null) {
            playerTimer.start();
        }
    }


    public void pause() {
        binding.ivPlayVideo.setImageResource(R.mipmap.aa_spjj_zb_zt);
        if (player != null) player.setPlayWhenReady(false);
        if (playerTimer != null) {
            playerTimer.stop();
            // Also drops timer messages with code 0 that are already queued, so no late tick
            // updates the label after a pause.
            playerTimer.removeMessages(0);
        }
    }

    private void setTime(long progress) {
        // Label reads "current/total", both formatted from milliseconds by TimeUtils.msecToTime.
        binding.tvVideoTime.setText(TimeUtils.msecToTime(progress) + "/" + TimeUtils.msecToTime(player.getDuration()));
    }

    private void initBottomFilter() {
        // The first item gets a margin on both sides and every later item only on its right, so
        // each gap is one margin wide: 16|A|16|B|16 dp for two items.
        dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = margin;
                } else {
                    outRect.left = 0;
                }
                outRect.right = margin;
            }
        };
        currentFilter = FilterType.createGlFilter(FilterType.DEFAULT, getApplicationContext());
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.shape_split_line_bg));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.filterRecyclerView.setLayoutManager(linearLayoutManager);
        binding.filterRecyclerView.addItemDecoration(dividerItemDecoration);
        customFilterAdapter = new CustomFilterAdapter(this, ConfigDataUtils.getCustomFilterEntityList());
        binding.filterRecyclerView.setAdapter(customFilterAdapter);
        customFilterAdapter.setOnListClickListener(new OnListClickListener<CustomFilterEntity>() {
            @Override
            public void itemClick(int pos, CustomFilterEntity data) {
                // Two createGlFilter calls give the preview and the export their own filter
                // objects of the same type.
                filter = FilterType.createGlFilter(data.getFilterType(), getApplicationContext());
                currentFilter = FilterType.createGlFilter(data.getFilterType(), getApplicationContext());
                gpuPlayerView.setGlFilter(filter);
            }
        });
    }

    private void saveVideo() {
        // Playback and the timer stop before encoding starts.
        pause();
        showLoadingDialog("视频导出中...", true);
        String outPath = StoragePathUtil.getOutFilePath();
        // Reads the clip's target path and writes to a new output path; PRESERVE_ASPECT_CROP keeps
        // the aspect ratio and crops to fill the frame.
        gpuMp4Composer = new GPUMp4Composer(selectMediaEntity.getTargetPath(), outPath)
                .fillMode(FillMode.PRESERVE_ASPECT_CROP)
                .filter(currentFilter)
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new GPUMp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // Composer callbacks are hopped to the UI thread before they touch the
                        // dialog.
                        VideoFilterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.d("导出进度：" + progress);
                                // Progress is a fraction of 1, cut to two decimals and turned into
                                // a whole percent, e.g. 0.46 becomes 46.
                                int exportProgress = (int) (NumsUtils.formatTwoDecimal(progress) * 100.0);
                                setDialogProgress(exportProgress);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // The copy to the gallery runs on the callback's thread; its result is
                        // captured as final for the UI runnable.
                        final boolean moveSuccess = StoragePathUtil.saveVideoToCamera(outPath);
                        VideoFilterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                if (moveSuccess) {
                                    ToastUtils.showShort("视频导出成功！已保存到相册");
                                    // The activity closes only when the copy succeeded; on failure
                                    // the editor stays open.
                                    finish();
                                } else {
                                    ToastUtils.showShort("视频导出失败！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception e) {
                        VideoFilterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                ToastUtils.showShort("视频导出失败！");
                            }
                        });
                    }
                })
                .start();
    }

    private void setUpTimer() {
        playerTimer = new PlayerTimer();
        playerTimer.setCallback(new PlayerTimer.Callback() {
            @Override
            public void onTick(long timeMs) {
                final long progress = player.getCurrentPosition();
                // Ticks are skipped until ExoPlayer knows the duration, since before that it
                // reports an unknown, non-positive value.
                if (player.getDuration() <= 0) return;
                setTime(progress);
            }
        });
        // Started here because play() in setUpSimpleExoPlayer ran while playerTimer was still
        // null, so it skipped starting the timer.
        playerTimer.start();
    }

    private void setUpSimpleExoPlayer() {
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, this.getApplication().getPackageName()), bandwidthMeter);
        File file = new File(selectMediaEntity.getTargetPath());
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(file));
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        // prepare loads the file and setPlayWhenReady(true) makes it play as soon as it is ready.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            // Keeps the play/pause icon in step with playWhenReady whenever ExoPlayer reports a
            // state change, including changes not made through play() or pause().
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtils.d("当前的播放状态：" + playWhenReady);
                if (playWhenReady) {
                    binding.ivPlayVideo.setImageResource(R.mipmap.icon_video_pause);
                } else {
                    binding.ivPlayVideo.setImageResource(R.mipmap.aa_spjj_zb_zt);
                }
            }
        });
        // Sets the pause icon and the first time label; the timer is not running yet.
        play();
    }

    private void setUpGlPlayerView() {
        gpuPlayerView = new GPUPlayerView(this);
        gpuPlayerView.setSimpleExoPlayer(player);
        // The GL view fills the wrapper, whose size handlerVideoLayout already set.
        gpuPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.movieWrapperView.addView(gpuPlayerView);
        gpuPlayerView.onResume();
    }

    private void handlerVideoLayout() {
        // A zero width or height is read as unknown, so both are read from the file's metadata and
        // stored back on the entity.
        if (selectMediaEntity.getHeight() == 0 || selectMediaEntity.getWidth() == 0) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(selectMediaEntity.getTargetPath());
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                // release() is wrapped because it is declared to throw IOException on newer
                // platform levels; the error is ignored.
                mediaMetadataRetriever.release();
            } catch (IOException ignored) {
            }
            selectMediaEntity.setWidth(Integer.parseInt(width));
            selectMediaEntity.setHeight(Integer.parseInt(height));
        }
        // Landscape or square clips take the screen width and scale the height: a 1920x1080 clip
        // on a 1080px screen gives 1080*1080/1920 = 607px after integer division.
        if (selectMediaEntity.getWidth() >= selectMediaEntity.getHeight()) { // 横向视频
            int videoWidth = ScreenUtils.getScreenWidth();
            int videoHeight = videoWidth * selectMediaEntity.getHeight() / selectMediaEntity.getWidth();
            // The cast requires movieWrapperView to sit inside a LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.movieWrapperView.getLayoutParams();
            linearLayoutParams.width = videoWidth;
            linearLayoutParams.height = videoHeight;
            binding.movieWrapperView.setLayoutParams(linearLayoutParams);
        } else {
            // Portrait clips take the fixed height and scale the width: with viewHeight 1050 and a
            // 720x1280 clip, 1050*720/1280 = 590px.
            int videoHeight = viewHeight;
            int videoWidth = videoHeight * selectMediaEntity.getWidth() / selectMediaEntity.getHeight();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.movieWrapperView.getLayoutParams();
            linearLayoutParams.width = videoWidth;
            linearLayoutParams.height = videoHeight;
            binding.movieWrapperView.setLayoutParams(linearLayoutParams);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerTimer != null) {
            playerTimer.stop();
            playerTimer.removeMessages(0);
        }
        // Leaving the foreground halts playback and the label timer; the player itself stays until
        // onDestroy.
        pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the GL view and the player in the order described on releasePlayer.
        releasePlayer();
    }

    /**
     * The GL view is paused and detached before the player is stopped and released, so rendering
     * no longer draws from a released player. Without a clip neither was made.
     */
    private void releasePlayer() {
        if (player == null) return;
        gpuPlayerView.onPause();
        binding.movieWrapperView.removeAllViews();
        gpuPlayerView = null;
        player.stop();
        player.release();
        player = null;
    }
}
