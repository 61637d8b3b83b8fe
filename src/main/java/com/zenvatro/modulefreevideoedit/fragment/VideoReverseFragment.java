/*
 * Reverses the selected video when the button is tapped. handlerVideoReverse shows a loading
 * dialog and runs executeAVReverse on the target path on an io thread. Back on the main thread, it
 * either passes the new file to the editor activity as output path and play data, or shows the
 * error. The dialog is closed in both cases.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatro.modulefreevideoedit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoReverseFragment extends BaseVideoEditorFragment {
    Button btnVideoReverse;
    @Override
    public void initView(Bundle savedInstanceState) {
        btnVideoReverse = findViewById(R.id.btnVideoReverse);
        btnVideoReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerVideoReverse();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_reverse;
    }

    /**
     * 处理视频倒放
     */
    private void handlerVideoReverse() {
        // The reversal runs inside subscribe, so it starts only when subscribe() is called at the
        // end of this chain, and it occupies an io thread rather than the UI thread.
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String outPath = videoEditor.executeAVReverse(selectMediaEntity.getTargetPath());
                // A null or empty path from executeAVReverse becomes an error; onError shows its
                // toString, which begins with java.lang.Throwable.
                if (TextUtils.isEmpty(outPath)) {
                    emitter.onError(new Throwable("视频倒放失败！"));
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
                        // Here the dialog is closed first, and the activity gets the new path
                        // before the success toast appears.
                        hideLoadingDialog();
                        getVideoEditorActivity().setOutVideoPath(videoUrl);
                        getVideoEditorActivity().resetPlayData(videoUrl);
                        ToastUtils.showShort("视频倒放成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
