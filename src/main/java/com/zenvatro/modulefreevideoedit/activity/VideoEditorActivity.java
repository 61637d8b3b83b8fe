/*
 * Hosts one video editing tool. It plays the first clip from the shared selection list, loads the
 * tool fragment named by the intent's action, and exports the result to the gallery. The fragment
 * receives this activity through setVideoEditorActivity and can call back into it:
 * setOutVideoPath, resetPlayData, addSubtitle and hideTextSticker. play and pause share one 100 ms
 * RxJava ticker that refreshes the time label while the VideoView runs, and the lifecycle
 * callbacks pause or release playback. In subtitle mode, saving passes the text sticker's geometry
 * to the fragment instead of exporting a finished file.
 */
package com.zenvatro.modulefreevideoedit.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_route.VideoEditRoute;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.databinding.ActivityVideoEditorBinding;
import com.zenvatro.modulefreevideoedit.fragment.BaseVideoEditorFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoSubtitleFragment;
import com.zenvatro.modulefreevideoedit.subtitle.SubtitleInfo;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jtkj.common.utils.QuickClickUtils;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.jtkj.common.utils.StoragePathUtil;
import com.jtkj.common.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoEditorActivity extends BaseActivity implements ColorPickerDialogListener, View.OnClickListener {

    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    String titleName = "";
    /**
     * Must match a VideoEditRoute.Action constant name; otherwise handlerActionFragment closes the
     * activity.
     */
    String actionName;
    private ActivityVideoEditorBinding binding;
    /**
     * Handle of the running ticker; it is disposed before a new one starts, so at most one ticks
     * at a time.
     */
    private Disposable timeTicker;

    private FragmentManager fragmentManager;
    private BaseVideoEditorFragment currentFragment;
    private FragmentTransaction fragmentTransaction;

    /**
     * Stays 0 until the player is prepared, so the total shown by setTime reads as zero before
     * then.
     */
    private long videoDuration = 0;
    private int videoWidth;
    private int videoHeight;

    /**
     * Empty until a tool records its output; saveVideo refuses to export while it is empty.
     */
    private String outVideoPath = "";
    private SelectMediaEntity selectMediaEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionName = getIntent().getStringExtra(VideoEditRoute.ACTION_NAME);
        titleName = getIntent().getStringExtra(VideoEditRoute.TITLE_NAME);
        binding = ActivityVideoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvActionName.setText(titleName);

        fragmentManager = getSupportFragmentManager();

        // Only the first selected clip is edited. An empty selection closes the activity with a
        // toast.
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0) {
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
            binding.videoView.setVideoPath(selectMediaEntity.getTargetPath());
            // Duration and pixel size are only known once the player is prepared, so they are read
            // here and playback then starts by itself.
            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoDuration = mp.getDuration();
                    videoWidth = mp.getVideoWidth();
                    videoHeight = mp.getVideoHeight();
                    play();
                }
            });
            // Rewinds to the start and resets the label, so the next tap on play begins again from
            // 0.
            binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    pause();
                    binding.videoView.seekTo(0);
                    setTime(0);
                }
            });

            // Runs only when a clip exists; an unknown action finishes the activity from inside
            // this call.
            handlerActionFragment();

            // Preset text and yellow colour for the sticker; addSubtitle later replaces both.
            binding.textStickerView.setText("大家好啊大概是广东省");
            binding.textStickerView.setTextColor(Color.parseColor("#ffff00"));
        } else {
            // finish() only schedules the close, so the toast still appears and the click
            // listeners below are still set.
            finish();
            ToastUtils.showShort("未选择视频！");
        }

        binding.ivPlayVideo.setOnClickListener(this);
        binding.ivCloseEdit.setOnClickListener(this);
        binding.btnSaveVideo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Drops taps that QuickClickUtils judges too close to the previous one.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivPlayVideo) {
            if (binding.videoView.isPlaying()) {
                pause();
            } else {
                play();
            }
        } else if (v.getId() == R.id.ivCloseEdit) {
            finish();
        } else if (v.getId() == R.id.btnSaveVideo) {
            saveVideo();
        }
    }

    private void saveVideo() {
        // In subtitle mode the sticker's text, size, colour, position, scale and rotation go to
        // the fragment, which performs the export.
        if (currentFragment instanceof VideoSubtitleFragment) {
            SubtitleInfo param = new SubtitleInfo(binding.textStickerView.text,
                    binding.textStickerView.getWidth(),
                    binding.textStickerView.getHeight(),
                    binding.textStickerView.color,
                    binding.textStickerView.layout_x,
                    binding.textStickerView.layout_y,
                    binding.textStickerView.mScale,
                    binding.textStickerView.mRotateAngle);
            ((VideoSubtitleFragment) currentFragment).exportSubtitle(param);
        } else {
            // Other tools must first have stored an output path through setOutVideoPath.
            if (TextUtils.isEmpty(outVideoPath)) {
                ToastUtils.showShort("你还未对视频进行处理！");
            } else {
                // The dialog is hidden, the toast is shown and the activity closes right after the
                // save call returns.
                showLoadingDialog();
                //保存到相册
                StoragePathUtil.saveVideoToCamera(outVideoPath);
                ToastUtils.showShort("视频导出成功，已保存到相册");
                hideLoadingDialog();
                finish();
            }
        }
    }


    private void setTime(long time) {
        // The total always comes from videoDuration. For example, 65000 ms played of 120000 ms
        // shows msecToTime(65000) + "/" + msecToTime(120000).
        String timeStr = TimeUtils.msecToTime(time) + "/" + TimeUtils.msecToTime(videoDuration);
        binding.tvVideoTime.setText(timeStr);
    }

    /**
     * Half of the prepared video's pixel width. A 1920x1080 clip gives a centre of (960, 540), and
     * the result is 0 before onPrepared runs.
     */
    public int getCenterX() {
        return videoWidth / 2;
    }

    public int getCenterY() {
        return videoHeight / 2;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * Disposing first prevents duplicate tickers. The interval fires immediately and then every
     * 100 ms, and observeOn delivers each tick on the main thread because it updates a view.
     */
    private void startTimeTicker() {
        if (timeTicker != null) {
            timeTicker.dispose();
        }
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept as soon as the subscription exists, so cancelTimeTicker can stop it
                        // even before the first tick.
                        timeTicker = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Polls the VideoView position on each tick, so the label follows playback
                        // and any seeks.
                        setTime(binding.videoView.getCurrentPosition());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Disposing an already disposed handle has no effect, so pause and onDestroy can both call
     * this.
     */
    private void cancelTimeTicker() {
        if (timeTicker != null) {
            timeTicker.dispose();
        }
    }


    /**
     * 加载对应的功能Fragment
     */
    private void handlerActionFragment() {
        try {
            // valueOf throws for an unknown name and throws NullPointerException for a null one;
            // the catch below turns either case into closing the activity with a toast.
            VideoEditRoute.Action action = VideoEditRoute.Action.valueOf(actionName);
            Log.d("lzq", "handlerActionFragment: " + action);
            //加载某个功能的通过action判断，添加某个功能就增加action
            switch (action) {
                case TOOL_VIDEO_COMPRESS:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_COMPRESS").navigation();
                    break;
                case TOOL_VIDEO_STICKER:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_STICKER").navigation();
                    break;
                case TOOL_VIDEO_DAOFANG:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_REVERSE").navigation();
                    break;
                case TOOL_VIDEO_SPEED:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_SPEED").navigation();
                    break;
                case TOOL_VIDEO_COVER:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_COVER").navigation();
                    break;
                case TOOL_VIDEO_CROP:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_CROP").navigation();
                    break;
                case TOOL_VIDEO_SUBTITLE:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_SUBTITLE").navigation();
                    break;
                case TOOL_VIDEO_DUBBING:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/createpage/VIDEO_TOOL_DUBBING").navigation();
                    break;
                case TOOL_VIDEO_TIAOSE:
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_TO_AUDIO").navigation();
                    break;
            }

            // If no case assigned a fragment, the container stays empty and the activity stays
            // open.
            if (currentFragment != null) {
                // The back-reference is set before the transaction is committed, so the fragment
                // already holds it when it attaches.
                currentFragment.setVideoEditorActivity(this);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, currentFragment);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            finish();
            ToastUtils.showShort("没有指定跳转的功能！");
        }
    }


    /**
     * 重新设置播放数据
     */
    public void resetPlayData(String path) {
        // Stops the current player and then loads the new path. The prepared listener from
        // onCreate then refreshes duration and size and restarts playback.
        binding.videoView.stopPlayback();
        binding.videoView.resume();
        binding.videoView.setVideoPath(path);
        binding.videoView.seekTo(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always leaves playback paused until the user taps play.
        if (binding.videoView != null) {
            pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    public void play() {
        // The label is updated at once, and the ticker is started before the VideoView so the time
        // keeps refreshing during playback.
        binding.ivPlayVideo.setImageResource(R.mipmap.icon_video_pause);
        setTime(binding.videoView.getCurrentPosition());
        startTimeTicker();
        binding.videoView.start();
    }

    public void pause() {
        // Stopping the ticker along with the video keeps the label frozen at the paused position.
        binding.ivPlayVideo.setImageResource(R.mipmap.aa_spjj_zb_zt);
        binding.videoView.pause();
        cancelTimeTicker();
    }

    public String getOutVideoPath() {
        return outVideoPath;
    }

    public void setOutVideoPath(String outVideoPath) {
        this.outVideoPath = outVideoPath;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio-service lookups are redirected to the application context, so the AudioManager
        // that VideoView obtains is bound to the application rather than to this activity.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and then stops the ticker that polls its position.
        if (binding.videoView != null) {
            binding.videoView.pause();
            binding.videoView.stopPlayback();
        }
        cancelTimeTicker();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Picker colours only apply in subtitle mode. The fragment always receives the colour, but
        // the sticker is recoloured only while it is visible.
        if (currentFragment instanceof VideoSubtitleFragment) {
            ((VideoSubtitleFragment) currentFragment).setColor(color);
            if (binding.textStickerView.getVisibility() == View.VISIBLE) {
                binding.textStickerView.setTextColor(color);
            }
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * 展示字幕
     *
     * @param text 字幕文字
     * @param color 文字颜色
     */
    public void addSubtitle(String text, int color) {
        // Colour and text are set before the sticker is made visible, so it appears already
        // styled.
        binding.textStickerView.setTextColor(color);
        binding.textStickerView.setText(text);
        binding.textStickerView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏字幕
     */
    public void hideTextSticker() {
        // Besides hiding the sticker, it resets the sticker's own state via resetView.
        binding.textStickerView.setVisibility(View.GONE);
        binding.textStickerView.resetView();
    }

    /**
     * 改变字幕位置
     */
    private void changeTextStickerPosition(int x, int y){

    }

    private void resetTextStickerPosition(){

    }

}
