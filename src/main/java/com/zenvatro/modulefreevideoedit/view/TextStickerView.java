/*
 * Draws one multi-line text block and reshapes it by touch. onTouchEvent updates the public
 * position, scale and angle fields, and onDraw reads them back on each redraw. textBox measures
 * the block at scale 1, and its centre is the pivot for both scale and rotation. setText,
 * setTextColor and resetView invalidate the view themselves, but a direct write to a public field
 * shows only on the next redraw.
 */
package com.zenvatro.modulefreevideoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The subtitle sticker over the video: shows {@link #text} in {@link #color} with its first baseline 20 px below
 * (layout_x, layout_y), scaled by mScale and turned by mRotateAngle about the text's centre. One finger moves
 * it, two fingers scale and turn it. The subtitle export reads these public fields.
 */
public class TextStickerView extends View {

    /**
     * Pixel size given to the TextPaint; the drawn text height is this value times mScale.
     */
    private static final float TEXT_SIZE = 40;

    public String text = "";
    public int color = Color.WHITE;
    public int layout_x;
    public int layout_y;
    public float mScale = 1f;
    public float mRotateAngle = 0f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotate;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TEXT_SIZE);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    public void setText(String text) {
        // Null is stored as an empty string, so onDraw's isEmpty check and split never see null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.color = color;
        invalidate();
    }

    /** Back to the first position, size and angle. */
    public void resetView() {
        // The result depends on the laid-out size: an 800 by 600 view puts the text at (200, 300),
        // while a call before layout gives (0, 0).
        layout_x = getWidth() / 4;
        layout_y = getHeight() / 2;
        mScale = 1f;
        mRotateAngle = 0f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size change from zero resets the sticker; later resizes keep the position
        // the user dragged it to.
        if (oldw == 0 && oldh == 0) {
            resetView();
        }
    }

    private int lineSpacing() {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // FontMetrics top is negative above the baseline, so adding the absolute values gives one
        // full line height.
        return Math.abs(metrics.top) + Math.abs(metrics.bottom);
    }

    /** The text block's box at scale 1. */
    private Rect textBox() {
        // Starts as an empty box at (layout_x, layout_y). Each line adds at least one line height
        // to the bottom, and the widest line sets the right edge, so two short lines give a box
        // two line heights tall.
        Rect box = new Rect(layout_x, layout_y, layout_x, layout_y);
        Rect line = new Rect();
        for (String part : text.split("\n")) {
            paint.getTextBounds(part, 0, part.length(), line);
            box.bottom += Math.max(line.bottom, lineSpacing());
            box.right = Math.max(box.right, layout_x + line.right);
        }
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        paint.setColor(color);
        Rect box = textBox();
        canvas.save();
        // Scale and rotate share one pivot, computed at scale 1, so the pivot stays put as mScale
        // changes.
        canvas.scale(mScale, mScale, box.exactCenterX(), box.exactCenterY());
        canvas.rotate(mRotateAngle, box.exactCenterX(), box.exactCenterY());
        // The 20 px offset is fixed and does not follow TEXT_SIZE.
        float baseY = layout_y + 20;
        for (String part : text.split("\n")) {
            canvas.drawText(part, layout_x, baseY, paint);
            baseY += lineSpacing();
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline is taken only when the second finger lands; a third finger leaves
                // it unchanged.
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    startScale = mScale;
                    startRotate = mRotateAngle;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    // Scale follows the ratio of the finger spacing: going from 100 px apart at
                    // scale 1 to 150 px apart gives 1.5. It never drops below 0.2.
                    mScale = Math.max(0.2f, startScale * distance(event) / startDistance);
                    mRotateAngle = startRotate + angle(event) - startAngle;
                } else if (event.getPointerCount() == 1) {
                    layout_x += (int) (event.getX() - lastX);
                    layout_y += (int) (event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // With two fingers down, the finger left is at the other index, so the one-finger
                // drag resumes from it without a jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
