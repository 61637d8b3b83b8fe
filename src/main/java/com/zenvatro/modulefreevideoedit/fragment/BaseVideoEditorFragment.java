/*
 * Shared base for the editor's tool fragments. onCreate creates a VideoEditor, takes the first
 * clip from the SelectMediaDataUtils singleton as the media to edit, and routes the editor's
 * progress callbacks to setProgress. Subclasses run editor operations on selectMediaEntity and
 * report results through the host VideoEditorActivity. That activity must be set with
 * setVideoEditorActivity before setOutVideoPath or getAddBitmapCenter is called.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.graphics.Point;
import android.os.Bundle;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.mvp.OtherBaseFragment;
import com.zenvatro.modulefreevideoedit.activity.VideoEditorActivity;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;

public abstract class BaseVideoEditorFragment extends OtherBaseFragment {

    public SelectMediaEntity selectMediaEntity;
    public VideoEditor videoEditor;
    public VideoEditorActivity videoEditorActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoEditor = new VideoEditor();
        // With an empty clip list, selectMediaEntity stays null.
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0) {
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
        }
        // Every progress value the editor reports during an operation is passed straight to
        // setProgress.
        videoEditor.setOnProgessListener(new onVideoEditorProgressListener() {
            @Override
            public void onProgress(VideoEditor v, int progress) {
                setProgress(progress);
            }
        });
    }

    public VideoEditorActivity getVideoEditorActivity() {
        return videoEditorActivity;
    }

    public void setVideoEditorActivity(VideoEditorActivity videoEditorActivity) {
        this.videoEditorActivity = videoEditorActivity;
    }

    /**
     * Forwards to the host activity, so it throws NullPointerException if setVideoEditorActivity
     * was never called.
     */
    public void setOutVideoPath(String path) {
        videoEditorActivity.setOutVideoPath(path);
    }

    /**
     * 计算添加的图片居中显示的x，y坐标
     *
     * @param bitmapWidth  准备添加的图片的宽度
     * @param bitmapHeight 准备添加的图片的高度
     */
    public Point getAddBitmapCenter(int bitmapWidth, int bitmapHeight) {
        // Centers by halving the spare space. A 720x1280 video and a 100x100 bitmap give (310,
        // 590), and a bitmap larger than the video gives negative coordinates.
        int x = (videoEditorActivity.getVideoWidth() - bitmapWidth) / 2;
        int y = (videoEditorActivity.getVideoHeight() - bitmapHeight) / 2;
        return new Point(x, y);
    }
}
