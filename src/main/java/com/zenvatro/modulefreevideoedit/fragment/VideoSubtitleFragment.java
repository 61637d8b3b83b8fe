/*
 * Lets the user type subtitle text and pick its color, then burns a placed subtitle into the
 * selected video. addSubtitle hands text and color to the hosting editor activity. exportSubtitle
 * receives the placed subtitle as a SubtitleInfo, draws its lines with that position, scale and
 * angle onto a transparent bitmap of the size SubtitleInfo gives, stretches it to the video's
 * pixel size and writes a PNG. handlerVideo overlays that PNG on the video on an IO thread, then
 * on the main thread passes the result path to the activity, saves it and closes the activity.
 */
package com.zenvatro.modulefreevideoedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.NumsUtils;
import com.torvato.lib_base.BaseApp;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.subtitle.SubtitleInfo;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jtkj.common.utils.StoragePathUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class VideoSubtitleFragment extends BaseVideoEditorFragment {
    EditText etInputSubtitle;
    View vTextColor;
    Button btnAddSubtitle;
    /**
     * Color passed to the activity with each new subtitle; starts as white and changes only
     * through setColor.
     */
    private int currentColor = Color.WHITE;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_subtitle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etInputSubtitle = findViewById(R.id.etInputSubtitle);
        vTextColor = findViewById(R.id.vTextColor);
        btnAddSubtitle = findViewById(R.id.btnAddSubtitle);

        vTextColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog.newBuilder()
                        .setColor(Color.RED)
                        .setColor(Color.WHITE)
                        .show(getActivity());
            }
        });

        btnAddSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubtitle();
            }
        });

    }

    /**
     * Keeps the swatch view and the stored color in step, so the next addSubtitle uses the color
     * shown.
     */
    public void setColor(int color){
        vTextColor.setBackgroundColor(color);
        currentColor = color;
    }

    /**
     * Trimmed input that is empty or only whitespace stops here with a prompt; otherwise the
     * activity gets the text and currentColor.
     */
    public void addSubtitle(){
        String text = etInputSubtitle.getText().toString().trim();
        if (TextUtils.isEmpty(text)){
            ToastUtils.showShort("请输入字幕");
            return;
        }
        getVideoEditorActivity().addSubtitle(text,currentColor);
    }


    public void exportSubtitle(SubtitleInfo data){
        try {
            int height = data.getHeight();
            int width = data.getWidth();
            // ARGB_8888 starts fully transparent, so only the drawn text shows when the PNG is
            // laid over the video.
            Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(canvasBitmap);
            TextPaint mPaint = new TextPaint();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(40);
            mPaint.setAntiAlias(true);
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setColor(data.getColor());

            Rect bounds = new Rect();
            Rect textBounds = new Rect();
            // Line height from the font metrics at text size 40, used both to size the box and to
            // step the baseline between lines.
            int textSpacing = Math.abs(mPaint.getFontMetricsInt().top) + Math.abs(mPaint.getFontMetricsInt().bottom);

            String[] split = data.getText().split("\n");
            for (int i = 0; i < split.length; i++) {
                // 检测文字所需要的宽高
                String text = split[i];
                mPaint.getTextBounds(text, 0, text.length(), textBounds);
                // An empty line measures as a zero-size rect, so it is counted as a textSpacing
                // square and blank lines still take room.
                if (textBounds.height() <= 0) {
                    textBounds.left = textSpacing;
                    textBounds.top = textSpacing;
                    textBounds.right = textSpacing;
                }
                // getTextBounds is relative to the baseline, so a line's bottom is its descent and
                // normally below textSpacing; each line therefore usually adds textSpacing to the
                // height, and the width becomes that of the widest line.
                bounds.bottom += Math.max(textBounds.bottom, textSpacing);
                bounds.right = Math.max(bounds.right, textBounds.right);
            }
            RectF boundsRect = new RectF(bounds);
            boundsRect.offset(data.getX(), data.getY());
            // Grows the box evenly about its center by the scale: a 100 by 40 box at scale 1.5
            // gains 25 on each side and 10 top and bottom, so its center stays put.
            float textBoundsAppendW = boundsRect.width() * data.getScale() - boundsRect.width();
            float textBoundsAppendH = boundsRect.height() * data.getScale() - boundsRect.height();
            textBoundsAppendW = textBoundsAppendW / 2;
            textBoundsAppendH = textBoundsAppendH / 2;
            boundsRect.left = boundsRect.left - textBoundsAppendW;
            boundsRect.right += textBoundsAppendW;
            boundsRect.top = boundsRect.top - textBoundsAppendH;
            boundsRect.bottom += textBoundsAppendH;
            // Scale and rotation are set on the canvas before any drawText, so every line below is
            // drawn transformed about the box center.
            mCanvas.scale(data.getScale(), data.getScale(), boundsRect.centerX(), boundsRect.centerY());
            mCanvas.rotate(data.getAngle(), boundsRect.centerX(), boundsRect.centerY());

            // 第一行文字的基线 Y 坐标为 data.getY() + 20
            float baseY = 20 + data.getY();
            // 把数据画到图层上去
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                // Lines are left aligned at data.getX(), each one textSpacing below the last.
                mCanvas.drawText(text, data.getX(), baseY, mPaint);
                baseY += textSpacing;
            }

            Matrix matrix = new Matrix();
            // Ratios of video size to canvas size; for example, a 360 wide canvas on a 1080 wide
            // video gives 3.
            float scaleX = (float) selectMediaEntity.getWidth() / data.getWidth();
            float scaleY = (float) selectMediaEntity.getHeight() / data.getHeight();
            matrix.postScale(scaleX, scaleY); // 长和宽放大缩小的比例
            // Filtered resampling to the video size: a 360 by 640 canvas on a 1080 by 1920 video
            // gives a 1080 by 1920 PNG, matching the frame size.
            canvasBitmap = Bitmap.createBitmap(canvasBitmap, 0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight(), matrix, true);

            // The same temp.png is reused on each export; the stream below truncates any earlier
            // content.
            File file = new File(StoragePathUtil.getVideoMakeCachePath(BaseApp.Companion.getApplication()), "temp.png");
            file.createNewFile();
            // The stream is closed before handlerVideo runs, so the PNG is fully written when the
            // editor reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                canvasBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            handlerVideo(file.getPath(),data);
        } catch (Exception e) {
            LogUtils.d("生成图片失败：" + e.toString());
            ToastUtils.showShort("视频导出失败！");
        }
    }

    /**
     * Shows a loading dialog and runs the overlay off the main thread; an empty result path
     * becomes onError, a real path becomes onNext on the main thread.
     */
    private void handlerVideo(String imgPath,SubtitleInfo info) {
        showLoadingDialog("处理中...",true);
        // The image sits at position 0,0 from time 0 to the media duration divided by 1000 and
        // passed through NumsUtils.formatTwoDecimal.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // 将字幕图片叠加到整段视频上
                String addSubtitleVideoPath = videoEditor.executeAddPitureAtXYTime(selectMediaEntity.getTargetPath(),imgPath, 0, 0,0.0f, NumsUtils.formatTwoDecimal(selectMediaEntity.getDuration() / 1000f));
                // An empty or null path from the editor is treated as failure.
                if (TextUtils.isEmpty(addSubtitleVideoPath)){
                    emitter.onError(new Throwable("添加字幕失败！"));
                }else {
                    emitter.onNext(addSubtitleVideoPath);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                // The output path and player are updated and the video saved before the dialog is
                // hidden and the activity finished.
                ToastUtils.showShort("添加字幕成功!已保存到相册");
                getVideoEditorActivity().setOutVideoPath(s);
                getVideoEditorActivity().resetPlayData(s);
                getVideoEditorActivity().hideTextSticker();
                StoragePathUtil.saveVideoToCamera(s);
                hideLoadingDialog();
                getVideoEditorActivity().finish();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure only a toast is shown and the dialog hidden; the activity stays open.
                ToastUtils.showShort(e.toString());
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
