/*
 * A wheel picker drawn by hand. data holds the strings and selected is the index shown in the
 * middle. onDraw paints up to two rows on each side. Touch handling remembers where the finger and
 * the selection were at ACTION_DOWN and sets the selection from how far the finger has moved
 * since. moveTo keeps the index inside the list, and the listener fires once per gesture, when it
 * ends.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the selected one is drawn large in the middle, its neighbours
 * smaller above and below. Dragging moves the selection by one item per item height; on release
 * the listener gets the selected index and text.
 */
public class PickerScrollView extends View {
    /**
     * Two rows above and two below the middle give a wheel five rows tall.
     */
    private static final int SHOWN_EACH_SIDE = 2;

    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Fixed at 44 dp in pixels; it sets both row spacing and drag distance per step.
     */
    private float itemHeight;
    /**
     * downY and downSelected are captured at ACTION_DOWN, so a drag is always measured from its
     * starting point rather than step by step.
     */
    private float downY;
    private int downSelected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(int index, String text);
    }

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 44 * getResources().getDisplayMetrics().density;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> items) {
        data.clear();
        data.addAll(items);
        // New data always restarts at the first item.
        selected = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indexes, including any index on empty data, are ignored.
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall: at density 2 that is 88 px × 5 = 440 px, unless the parent's spec limits
        // it.
        int height = (int) (itemHeight * (SHOWN_EACH_SIDE * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        for (int offset = -SHOWN_EACH_SIDE; offset <= SHOWN_EACH_SIDE; offset++) {
            int index = selected + offset;
            // Skips rows beyond either end, so near the ends fewer neighbours are drawn.
            if (index < 0 || index >= data.size()) {
                continue;
            }
            boolean current = offset == 0;
            paint.setTextSize((current ? 24 : 16) * density);
            paint.setColor(current ? Color.parseColor("#8E96FF") : Color.GRAY);
            // Subtracting half of (descent + ascent) centres the text on its row line. Offset -1
            // sits one itemHeight above the middle.
            float y = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view does not take the gesture, so it passes to the parent.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                // Returning true on ACTION_DOWN is what keeps the following MOVE and UP events
                // coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also reports the selection it reached.
                moveTo(event.getY());
                if (listener != null) {
                    listener.onSelect(selected, data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Dragging up brings the following items to the middle. */
    private void moveTo(float y) {
        // Example: with itemHeight 88, dragging up 130 px gives 1.48, which rounds to 1 step, one
        // item further down the list. The result is then clamped to the range 0 to size-1.
        int steps = Math.round((downY - y) / itemHeight);
        int index = Math.max(0, Math.min(data.size() - 1, downSelected + steps));
        if (index != selected) {
            selected = index;
            invalidate();
        }
    }
}
