/*
 * Changes the speed of the selected video to a rate chosen on a seek bar. The bar's listener
 * passes its left value through formatTwoDecimal, stores it in currentSpeed and shows it in
 * tvCurrent. The button pauses the editor activity, then runs changeSpeedVideo. That method calls
 * executeAdjustVideoSpeed with the rate on an io thread. Back on the main thread, it gives the new
 * file to the activity or shows the error.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.NumsUtils;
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

public class VideoSpeedFragment extends BaseVideoEditorFragment {
    TextView tvCurrent;
    RangeSeekBar rangeSeekBar;
    Button btnStartChangeSpeed;
    //当前变速倍率
    private float currentSpeed = 0.1f;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrent = findViewById(R.id.tvCurrent);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        btnStartChangeSpeed = findViewById(R.id.btnStartChangeSpeed);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only leftValue is read; rightValue and isFromUser are ignored, so changes made
                // from code also update currentSpeed. A stored value of 1.5 is shown as "1.5"
                // through string concatenation.
                float result = NumsUtils.formatTwoDecimal(leftValue);
                currentSpeed = result;
                tvCurrent.setText(""+result);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        btnStartChangeSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is paused first, before the loading dialog and the background work
                // begin.
                getVideoEditorActivity().pause();
                changeSpeedVideo();
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_speed;
    }

    /**
     * 处理视频变速
     */
    private void changeSpeedVideo() {
        // The dialog stays up until onNext or onError closes it. An exception thrown by
        // executeAdjustVideoSpeed also reaches onError through Observable.create.
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // currentSpeed keeps its initial 0.1f until the bar reports a change. That is
                // the rate sent if the user never moves the bar.
                String outPath = videoEditor.executeAdjustVideoSpeed(selectMediaEntity.getTargetPath(),currentSpeed);
                // A null or empty path counts as failure. onError then toasts the Throwable's
                // toString, which starts with java.lang.Throwable.
                if (TextUtils.isEmpty(outPath)) {
                    emitter.onError(new Throwable("视频变速失败！"));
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
                        ToastUtils.showShort("视频变速成功");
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
