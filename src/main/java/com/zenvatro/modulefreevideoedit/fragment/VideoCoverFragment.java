/*
 * Lets the user choose one photo and overlay it on the current clip. Tapping the image view sets
 * up a single-photo selection through PhotoSelectorBuilder; the result is stored in
 * currentCoverEntity and previewed in that view. The button runs addCover, which asks the
 * VideoEditor on an IO thread to add that photo to the clip. On the main thread, a success passes
 * the new path to the host activity for playback, and a failure is shown as a toast.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;
import com.zenvatro.modulefreevideoedit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoCoverFragment extends BaseVideoEditorFragment {

    ImageView ivCover;
    Button btnVideoCover;

    /**
     * Stays null until the selector returns a non-empty result; addCover reads its target path, so
     * a photo must be chosen before the button is used.
     */
    private SelectMediaEntity currentCoverEntity;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_cover;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivCover = findViewById(R.id.ivCover);
        btnVideoCover = findViewById(R.id.btnVideoCover);
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }
        });

        btnVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCover();
            }
        });
    }

    private void selectPhoto() {
        // maxCount and minCount are both 1, so the selection is exactly one photo.
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> selectMediaEntities) {
                        // Ignores a null or empty result and keeps the previous choice; otherwise
                        // only the first entry is used.
                        if (selectMediaEntities != null && selectMediaEntities.size() > 0) {
                            currentCoverEntity = selectMediaEntities.get(0);
                            // Shows the chosen photo in the same view the user tapped, as a
                            // preview of the cover.
                            ImageLoadManager.loadForImageView(ivCover, currentCoverEntity.getTargetPath());
                        }
                    }
                });
    }

    private void addCover() {
        // The dialog is dismissed in both onNext and onError, so either outcome closes it.
        showLoadingDialog("处理中...", true);
        // The editor call runs on the IO scheduler, and the outcome is delivered on the main
        // thread, where the activity and toasts are touched.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The clip's path comes from selectMediaEntity and the image's path from
                // currentCoverEntity; 0.0f and 0.1f are passed as the last two arguments.
                String videoOutPath = videoEditor.executeAddPitureAtTime(selectMediaEntity.getTargetPath(), currentCoverEntity.getTargetPath(), 0.0f, 0.1f);
                // A null or empty path from the editor is treated as failure and routed to
                // onError; any other path goes to onNext.
                if (TextUtils.isEmpty(videoOutPath)) {
                    emitter.onError(new Throwable("封面添加失败！"));
                } else {
                    emitter.onNext(videoOutPath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("封面添加成功");
                        // The new file becomes the activity's output path and is reloaded into
                        // playback before the dialog is dismissed.
                        getVideoEditorActivity().setOutVideoPath(s);
                        getVideoEditorActivity().resetPlayData(s);

                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast uses toString, which puts the class name before the message.
                        ToastUtils.showShort(t.toString());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
