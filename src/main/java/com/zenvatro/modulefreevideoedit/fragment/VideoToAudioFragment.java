/*
 * Extracts the audio track of the selected video into a new MP3 in the public Music folder. The
 * seek bar's left value, rounded, is kept in currentValue and shown in tvCurrent. The button
 * pauses playback and calls extractAudio, which runs the editor on an IO thread and, back on the
 * main thread, points the activity's output path and player at the new file.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.os.Environment;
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class VideoToAudioFragment extends BaseVideoEditorFragment {
    RangeSeekBar rangeSeekBar;
    TextView tvCurrent;
    Button btnStartChangeSpeed;


    private float currentValue = 0.1f;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_toaudio;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrent = findViewById(R.id.tvCurrent);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        btnStartChangeSpeed = findViewById(R.id.btnStartChangeSpeed);

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only the left thumb value is read; the right one is ignored.
                float fValue = NumsUtils.formatTwoDecimal(min);
                currentValue = fValue;
                tvCurrent.setText(fValue + "");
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
                // Playback is paused first; the player is switched to the audio file only on
                // success.
                getVideoEditorActivity().pause();
                extractAudio();
            }
        });

    }

    private void extractAudio() {
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // nanoTime in the name gives each extraction its own file, so earlier results are
                // not overwritten.
                String outPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + System.nanoTime() + ".mp3";
                String trackPath = videoEditor.executeGetAudioTrack(selectMediaEntity.getTargetPath(),outPath);
                // An empty or null track path from the editor counts as failure and reaches
                // onError.
                if (TextUtils.isEmpty(trackPath)){
                    emitter.onError(new Throwable("音频提取失败！"));
                }else {
                    emitter.onNext(trackPath);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                // Unlike the subtitle flow, success keeps this screen open and only swaps the
                // player to the extracted audio.
                ToastUtils.showShort("音频提取成功");
                getVideoEditorActivity().setOutVideoPath(s);
                getVideoEditorActivity().resetPlayData(s);
                hideLoadingDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failure shows the throwable's text and hides the dialog; nothing else changes.
                ToastUtils.showShort(e.toString());
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
