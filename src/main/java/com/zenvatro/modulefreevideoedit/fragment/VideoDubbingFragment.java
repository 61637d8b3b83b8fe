/*
 * Records a voice-over from the microphone and merges it into the selected video. initView
 * configures RecordManager for MP3 at 16000 Hz with 16-bit PCM, saved in the video cache
 * directory, and registers a result listener. Tapping start asks for the microphone permission;
 * its callback starts recording, a 100 ms display timer and shows the stop button. Tapping stop
 * ends recording and the timer. The recorded file arrives in the result listener, which stores its
 * path and runs addAudioToVideo on an io thread, passing the merged video to the editor activity.
 * onDestroy stops the timer and, if a recording began, the recorder.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.Manifest;
import android.media.AudioFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatro.modulefreevideoedit.R;
import com.jtkj.common.utils.StoragePathUtil;
import com.lansosdk.videoeditor.AudioEditor;
import com.ll.permission.AllowPermissionUseCase;
import com.ll.permission.data.PermissionParis;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @desc 视频配音
 */

public class VideoDubbingFragment extends BaseVideoEditorFragment implements View.OnClickListener {
    ImageView ivStartRecord;
    ImageView ivStopRecord;
    TextView tvCurrentTime;
    /**
     * Elapsed time in milliseconds shown in tvCurrentTime. It grows by counting timer ticks rather
     * than reading a clock, and is reset to 0 at each start.
     */
    private long currentDuration;
    /**
     * Subscription of the running timer, replaced on each start. cancelRecordTimer disposes it.
     */
    private Disposable disposable;
    /**
     * Path of the last finished recording. It stays empty until the first result arrives and is
     * read by addAudioToVideo.
     */
    private String recordPath = "";
    private AudioEditor audioEditor;
    /**
     * Turns true when a recording starts. onDestroy uses it to decide whether the recorder must be
     * stopped.
     */
    private Boolean isRecord = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        ivStartRecord = findViewById(R.id.ivStartRecord);
        ivStopRecord = findViewById(R.id.ivStopRecord);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        audioEditor = new AudioEditor();
        // Every call goes through RecordManager.getInstance(), so format, sample rate, encoding,
        // directory and result listener are all set on that one object before any recording
        // starts.
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setSampleRate(16000));
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        RecordManager.getInstance().changeRecordDir(StoragePathUtil.getVideoMakeCachePath(getApplicationContext()));
        // Within this class, this listener is the only caller of addAudioToVideo, so a merge runs
        // once for each recording result delivered here.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                recordPath = result.getPath();
                LogUtils.d("录音文件：" + recordPath);
                addAudioToVideo();
            }
        });

        ivStartRecord.setOnClickListener(this);
        ivStopRecord.setOnClickListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_dubbing;
    }

    /**
     * 设置播放状态
     */
    private void setPlayStatus() {
        // Idle state: only the start button is visible, so a new take can begin.
        ivStartRecord.setVisibility(View.VISIBLE);
        ivStopRecord.setVisibility(View.GONE);
    }

    /**
     * 设置暂停状态
     */
    private void setPauseStatus() {
        // Recording state: only the stop button is visible, so start cannot be tapped again
        // mid-recording.
        ivStartRecord.setVisibility(View.GONE);
        ivStopRecord.setVisibility(View.VISIBLE);
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        // Only RECORD_AUDIO is requested. The dialog texts, the icon and the "dubbing" key are
        // passed as they stand to requestWithPreviewDialog.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        AllowPermissionUseCase.requestWithPreviewDialog(requireActivity(), new PermissionParis(
                "麦克风权限",
                "用于声音录取或语音识别,需要访问您的麦克风权限，如若拒绝，将无法使用上述功能。",
                R.mipmap.icon_microphone,
                permissions,
                "麦克风权限：该功能需要麦克风权限才可以正常运行，用于声音录取或语音识别。"
        ), "dubbing", "请先申请必要权限!", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Recording, the timer and the button swap all begin inside this callback, not
                // directly on the button tap.
                isRecord = true;
                RecordManager.getInstance().start();
                startRecordTimer();
                setPauseStatus();
                return null;
            }
        });

    }

    /**
     * 结束录音
     */
    private void stopRecord() {
        // The merge is not started here; it starts when RecordManager delivers the file to the
        // listener set in initView. The timer is cancelled last, so tvCurrentTime keeps the final
        // elapsed time.
        RecordManager.getInstance().stop();
        ToastUtils.showShort("录制完成");
        setPlayStatus();
        cancelRecordTimer();
    }

    /**
     * 开始计时
     */
    private void startRecordTimer() {
        // Any earlier timer is disposed first so that two intervals never add to currentDuration
        // at once.
        cancelRecordTimer();
        currentDuration = 0;
        // The first tick fires at once and each tick adds 100, so ticks at 0, 100 and 200 ms leave
        // currentDuration at 300. observeOn delivers onNext on the main thread, where
        // tvCurrentTime can be changed.
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so that cancelRecordTimer() can stop it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        currentDuration += 100;
                        tvCurrentTime.setText(TimeUtils.msecToTime(currentDuration));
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
     * 取消计时
     */
    private void cancelRecordTimer() {
        // disposable is null before the first start. Disposing an already disposed subscription
        // has no effect, so this can run from stop, from a restart and from onDestroy.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivStartRecord) {
            startRecord();
        } else if (view.getId() == R.id.ivStopRecord) {
            stopRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving while recording stops the timer and the recorder; the unfinished take is dropped.
        cancelRecordTimer();
        // The listener is cleared before stop so that a result produced by this stop cannot reach
        // addAudioToVideo after the fragment is destroyed.
        if (isRecord) {
            RecordManager.getInstance().setRecordResultListener(null);
            RecordManager.getInstance().stop();
        }
    }

    /**
     * 将录音添加到视频上
     */
    private void addAudioToVideo() {
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Merges the recording at recordPath into the video at getTargetPath; the 0 and 2
                // are passed as they stand. A null or empty result path is turned into an error.
                String outPath = audioEditor.executeVideoMergeAudio(selectMediaEntity.getTargetPath(), recordPath, 0, 2);
                if (TextUtils.isEmpty(outPath)) {
                    emitter.onError(new Throwable("视频配音失败！"));
                } else {
                    emitter.onNext(outPath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String videoUrl) {
                        ToastUtils.showShort("视频配音成功");
                        // The merged file becomes the activity's output path and is set as its new
                        // play data.
                        getVideoEditorActivity().setOutVideoPath(videoUrl);
                        getVideoEditorActivity().resetPlayData(videoUrl);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.toString());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
