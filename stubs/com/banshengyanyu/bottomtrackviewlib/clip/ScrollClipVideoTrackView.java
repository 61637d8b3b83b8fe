// Replaces bottomtrackviewlib's ScrollClipVideoTrackView, a local module no registry serves: a plain track with
// two sliders that select a part of the clip.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/** The clip's time line [min, max] ms with a left and a right slider; moving one reports the selection. */
public class ScrollClipVideoTrackView extends View {

    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener listener;
    private String path;
    private long minValue;
    private long maxValue;
    private long selectedMin;
    private long selectedMax;
    private boolean draggingLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** The clip at path, duration ms long; the selection starts as [selectedMin, selectedMax]. */
    public void initInfo(String path, long duration, boolean showSlider, long selectedMin, long selectedMax, float speed) {
        this.path = path;
        this.minValue = 0;
        this.maxValue = duration;
        this.selectedMin = selectedMin;
        this.selectedMax = selectedMax;
        invalidate();
    }

    private float toX(long value) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (maxValue > minValue ? w * (value - minValue) / (maxValue - minValue) : 0);
    }

    private long toValue(float x) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = w > 0 ? (x - getPaddingLeft()) / w : 0;
        return minValue + (long) ((maxValue - minValue) * Math.max(0f, Math.min(1f, fraction)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight(), paint);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawRect(toX(selectedMin), 0, toX(selectedMax), getHeight(), paint);
        paint.setColor(Color.WHITE);
        float handle = 6 * getResources().getDisplayMetrics().density;
        canvas.drawRect(toX(selectedMin), 0, toX(selectedMin) + handle, getHeight(), paint);
        canvas.drawRect(toX(selectedMax) - handle, 0, toX(selectedMax), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maxValue <= minValue) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                draggingLeft = Math.abs(event.getX() - toX(selectedMin)) <= Math.abs(event.getX() - toX(selectedMax));
                // fall through: the touch point moves the nearer slider
            case MotionEvent.ACTION_MOVE:
                long value = toValue(event.getX());
                if (draggingLeft) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                if (listener != null) {
                    if (draggingLeft) {
                        listener.clipLeftSliderChange(selectedMin, selectedMin, selectedMax, minValue, maxValue);
                    } else {
                        listener.clipRightSliderChange(selectedMax, selectedMin, selectedMax, minValue, maxValue);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
