// Replaces jaygoo RangeSeekBar (com.jaygoo.widget), served only by JitPack: a single-thumb slider whose range
// comes from the layout's rsb_min / rsb_max (0..100 when absent).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal slider: dragging the thumb sets the left value and reports it with the fixed right value (max). */
public class RangeSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private float leftValue;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only rsb_min and rsb_max are read; the library's other attributes, such as rsb_mode and its
     * colours, are ignored here.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("rsb_min".equals(attrs.getAttributeName(i))) {
                    min = attrs.getAttributeFloatValue(i, min);
                } else if ("rsb_max".equals(attrs.getAttributeName(i))) {
                    max = attrs.getAttributeFloatValue(i, max);
                }
            }
        }
        leftValue = min;
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to value (kept in range) and reports it. */
    public void setProgress(float value) {
        leftValue = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            // The right value is always max, because the library's two-thumb range mode is not
            // imitated.
            listener.onRangeChanged(this, leftValue, max, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        float x = start + (end - start) * (leftValue - min) / (max - min);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        // The progress colour is fixed here, whereas the library takes it from rsb_progress_color.
        paint.setColor(Color.parseColor("#FF7F7CD2"));
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float radius = getHeight() / 4f;
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the touch point sets the value
            case MotionEvent.ACTION_MOVE:
                float fraction = end > start ? (event.getX() - start) / (end - start) : 0f;
                leftValue = min + (max - min) * Math.max(0f, Math.min(1f, fraction));
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, max, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return true;
        }
    }
}
