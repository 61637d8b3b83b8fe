/*
 * Lets the user pick a start and end point on a video track, then cuts that span out of the
 * selected media on a background thread. initView puts the track view in clip mode over the whole
 * duration. It also seeds the two time labels and the cutVStartTime/cutVEndTime pair with 0 and
 * the full length. Each clip slider callback rewrites both fields and both labels, so together
 * they describe the current selection. The crop button hands that pair to changeCropVideo, which
 * converts it to seconds and runs the cut on an io thread. On the main thread, it then gives the
 * result path to the editor activity and resets the activity's play data to it.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.utils.NumsUtils;
import com.banshengyanyu.bottomtrackviewlib.utils.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatro.modulefreevideoedit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoCropFragment extends BaseVideoEditorFragment {
    ScrollClipVideoTrackView videoTrackView;
    TextView tvCutStartTime;
    TextView tvCutEnnTime;
    Button btnVideoCrop;
    /**
     * Start of the selected range in milliseconds. Only changeCropVideo reads it, and it divides
     * it by 1000 to get seconds.
     */
    private long cutVStartTime;
    private long cutVEndTime;

    @Override
    public void initView(Bundle savedInstanceState) {
        videoTrackView = findViewById(R.id.videoTrackView);
        tvCutStartTime = findViewById(R.id.tvCutStartTime);
        tvCutEnnTime = findViewById(R.id.tvCutEnnTime);
        btnVideoCrop = findViewById(R.id.btnVideoCrop);
        videoTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        videoTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The selection starts as the full clip, from 0 to the media duration. That is why the
        // labels and fields below are set to the same bounds.
        videoTrackView.initInfo(selectMediaEntity.getAndroidQPath(),selectMediaEntity.getDuration(),true,0,selectMediaEntity.getDuration(),1.0f);
        tvCutStartTime.setText("00:00");
        tvCutEnnTime.setText(TimeUtils.msecToTime(selectMediaEntity.getDuration()));
        // Until a slider moves, a crop with these values cuts the whole clip, with start 0 and
        // duration equal to the full length.
        cutVStartTime = 0;
        cutVEndTime = selectMediaEntity.getDuration();
        videoTrackView.setClipVideoListener(new ClipVideoListener() {
            @Override
            public void splitFirstSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            @Override
            public void splitSecondSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            @Override
            public void cropFirstLeftSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            @Override
            public void cropFirstRightSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            @Override
            public void cropSecondLeftSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            @Override
            public void cropSecondRightSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition) {

            }

            // Each clip handle callback reports the full selection, so it copies both bounds.
            // Moving only the left handle still refreshes the end value, which keeps the pair
            // consistent.
            @Override
            public void clipLeftSliderChange(long playPosition, long selectedMinValue, long selectedMaxValue, long minValue, long maxValue) {
                tvCutStartTime.setText(TimeUtils.msecToTime(selectedMinValue));
                tvCutEnnTime.setText(TimeUtils.msecToTime(selectedMaxValue));
                cutVStartTime = selectedMinValue;
                cutVEndTime = selectedMaxValue;
            }

            @Override
            public void clipRightSliderChange(long playPosition, long selectedMinValue, long selectedMaxValue, long minValue, long maxValue) {
                tvCutStartTime.setText(TimeUtils.msecToTime(selectedMinValue));
                tvCutEnnTime.setText(TimeUtils.msecToTime(selectedMaxValue));
                cutVStartTime = selectedMinValue;
                cutVEndTime = selectedMaxValue;
            }
        });

        btnVideoCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCropVideo();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_crop;
    }

    /**
     * 处理视频裁剪
     */
    private void changeCropVideo(){
        // The dialog opened here is closed in both onNext and onError. Those are the only outcomes
        // the emitter below produces; an exception thrown inside subscribe also reaches onError
        // through Observable.create.
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //设置截取开始时间
                float startTime = NumsUtils.formatTwoDecimal((float) cutVStartTime / 1000);
                //根据裁剪视频框选取实际持续时间
                //设置截取的视频的持续时间
                float durationTime = NumsUtils.formatTwoDecimal(((float) (cutVEndTime -  cutVStartTime) / 1000));
                // For a selection of 1500 ms to 4250 ms, startTime is 1.5 and durationTime is
                // (4250 - 1500) / 1000 = 2.75, both in seconds and passed through
                // formatTwoDecimal. The cut reads its source from getTargetPath.
                String outPath = videoEditor.executeCutVideo(selectMediaEntity.getTargetPath(),startTime,durationTime);
                // A null or empty path counts as failure. The toast in onError shows the
                // Throwable's toString, which puts java.lang.Throwable in front of the message.
                if (TextUtils.isEmpty(outPath)) {
                    emitter.onError(new Throwable("视频裁剪失败！"));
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
                        ToastUtils.showShort("视频裁剪成功");
                        // The cut file is handed to the editor activity both as its output path
                        // and as its new play data.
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
