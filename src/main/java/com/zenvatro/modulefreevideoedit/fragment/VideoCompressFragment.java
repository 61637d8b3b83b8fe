/*
 * Compresses the current clip by a factor chosen on a range seek bar. Moving the bar reduces its
 * left value to two decimals, stores it in currentCompress and shows it. The start button pauses
 * playback and runs compressVideo. compressVideo calls the VideoEditor on an IO thread, then on
 * the main thread either passes the output path to the host activity for playback or shows the
 * error as a toast.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.utils.NumsUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatro.modulefreevideoedit.R;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoCompressFragment extends BaseVideoEditorFragment {

    TextView tvCurrent;
    RangeSeekBar rangeSeekBar;
    Button btnStartCompress;

    /**
     * Stays at 0.1 until the seek bar reports a change; compressVideo sends whatever value was
     * last stored here.
     */
    private float currentCompress = 0.1f;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_compress;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrent = findViewById(R.id.tvCurrent);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        btnStartCompress = findViewById(R.id.btnStartCompress);

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb is used. The value reduced by NumsUtils.formatTwoDecimal is
                // both stored and displayed, so the label matches what will be sent.
                float current = NumsUtils.formatTwoDecimal(leftValue);
                currentCompress = current;
                // Concatenating with the empty string turns the float into text for the label.
                tvCurrent.setText("" + current);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        btnStartCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before compression starts.
                getVideoEditorActivity().pause();
                compressVideo();
            }
        });
    }

    /**
     * 视频压缩操作
     */
    private void compressVideo() {
        // The dialog is dismissed in both onNext and onError, so either outcome closes it.
        showLoadingDialog("视频压缩中...", true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // currentCompress is read on the IO thread when the work runs, so it holds the
                // value from the moment of the click.
                String outVideoPath = videoEditor.executeVideoCompress(selectMediaEntity.getTargetPath(), currentCompress);
                // A null or empty path from the editor is treated as failure; the Throwable's
                // toString, shown in onError, puts the class name before the message.
                if (TextUtils.isEmpty(outVideoPath)) {
                    emitter.onError(new Throwable("视频压缩失败！"));
                } else {
                    emitter.onNext(outVideoPath);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("视频压缩成功");
                        // The compressed file becomes the activity's output path and is reloaded
                        // into playback before the dialog is dismissed.
                        getVideoEditorActivity().setOutVideoPath(s);
                        getVideoEditorActivity().resetPlayData(s);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.toString());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
