package com.example.module_lzq_yingyu5530home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Time wheel (pure View, no dependencies).
 * - Main item spacing is minTextSize * MARGIN_ALPHA=2.8 (fake spacing)
 * - Font size + alpha use a parabolic curve: far -> small/light, near -> large/dark
 * - Settles to a detent after dragging, selection callback via OnSelectListener
 */
public class TimeWheelView extends View {

    public TimeWheelView(Context context) { this(context, null); }

    public TimeWheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TimeWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Text is drawn centred on x, so drawData and drawOtherText pass the view's horizontal
        // middle. The line paint is set transparent.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.TRANSPARENT);

        // Touch slop is the threshold both for treating an up event as a tap and for rejecting a
        // tap with too much horizontal drift.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** External selection callback */
    public interface OnSelectListener { void onSelect(int index, String value); }

    // ---------- Data ----------
    /** Display list, including the padding items */
    private final List<String> mDataList = new ArrayList<>();

    /**
     * To align mCurrentSelected to originalIndex, the list head is padded with
     * 2 items, and 2 more at the tail: real items live in [2, 2+mRealSize).
     */
    private static final int FILL = 2;

    /**
     * A value of 0 means no data. In that case the getters return index 0 and value null, and
     * onDraw draws nothing.
     */
    private int mRealSize = 0;
    private int mCurrentSelected = 0;

    // ---------- Sizes / colors ----------
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These are only defaults. onMeasure replaces both text sizes from the view height.
     */
    private float mMaxTextSize = 40, mMinTextSize = 30;
    private float mMaxTextAlpha = 255, mMinTextAlpha = 120;
    private int mColorText = 0xFF333333;
    private int mColorSelected = 0xFF333333;

    /** Vertical drag distance (main coord = 0) */
    private float mMoveLen = 0;

    /** Fake item spacing = minTextSize * MARGIN_ALPHA, drawing uses this. */
    private static final float MARGIN_ALPHA = 2.8f;

    // ---------- Layout ----------
    private int mViewHeight, mViewWidth;
    private boolean isInit = false;

    // ---------- Touch / settle ----------
    private static final float SPEED = 6;
    private float mLastDownY;
    private float mDownX;
    private final int mTouchSlop;

    private OnSelectListener mSelectListener;

    /**
     * stepSettle checks this flag, so a step already queued before stopSettle does nothing.
     */
    private boolean mSettling = false;

    private final SettleRunner mSettleRunner = new SettleRunner(this);

    /** Message-driven repeater that steps one settle frame at a time. */
    private static final class SettleRunner extends Handler {
        private static final int MSG_STEP = 1;
        /**
         * Holding the view weakly keeps a pending message from keeping the view alive. The main
         * looper makes stepSettle run on the UI thread.
         */
        private final WeakReference<TimeWheelView> ref;

        SettleRunner(TimeWheelView v) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(v);
        }

        void schedule() {
            // Removing first keeps at most one step pending, so repeated schedule calls never
            // speed up the settle.
            removeMessages(MSG_STEP);
            sendEmptyMessageDelayed(MSG_STEP, 10);
        }

        void cancel() { removeMessages(MSG_STEP); }

        @Override public void handleMessage(Message msg) {
            if (msg.what != MSG_STEP) return;
            TimeWheelView v = ref.get();
            if (v != null) v.stepSettle();
        }
    }

    // ---------- Public data & callback ----------

    /** Set the display list (unpadded) and select its middle item */
    public void setData(List<String> data) {
        mDataList.clear();
        mRealSize = 0;
        // Null or empty input leaves mDataList empty, and onDraw then returns early.
        if (data == null || data.isEmpty()) {
            mMoveLen = 0;
            invalidate();
            return;
        }

        mRealSize = data.size();

        // Data is used directly, no deduplication.
        // Head padding: last FILL items (wrapping for short lists)
        for (int i = 0; i < FILL; i++) {
            // The double modulo keeps the index non-negative when the list is shorter than FILL.
            // For size 5 this pads with items 3 and 4. For size 1 the index is -1 % 1 + 1, which
            // gives item 0.
            mDataList.add(data.get(((data.size() - FILL + i) % data.size() + data.size()) % data.size()));
        }
        // Real
        mDataList.addAll(data);
        // Tail padding: first FILL items (wrapping for short lists)
        for (int i = 0; i < FILL; i++) {
            // For size 1, both tail items are item 0.
            mDataList.add(data.get(i % data.size()));
        }

        // Select the middle of real items: position in extended list = FILL + mRealSize / 2
        mCurrentSelected = FILL + mRealSize / 2;
        mMoveLen = 0;
        invalidate();
    }

    /** Programmatically jump to the given index (in the original data, 0-based) */
    public void setSelectedIndex(int realIndex) {
        if (mRealSize <= 0) return;
        // Wraps any int into range. For example, -1 with 5 items gives 4.
        int mod = ((realIndex % mRealSize) + mRealSize) % mRealSize;
        mCurrentSelected = FILL + mod;
        mMoveLen = 0;
        invalidate();
    }

    /** Index (in original data) of the current selection */
    public int getSelectedIndex() {
        if (mRealSize <= 0) return 0;
        return toRealIndex(mCurrentSelected);
    }

    /** Value of the current selection; null if none */
    public String getSelectedValue() {
        if (mDataList.isEmpty() || mCurrentSelected < 0 || mCurrentSelected >= mDataList.size()) {
            return null;
        }
        return mDataList.get(mCurrentSelected);
    }

    public void setOnSelectListener(OnSelectListener l) { mSelectListener = l; }

    public void setSelectedTextColor(int color) { mColorSelected = color; invalidate(); }
    public void setNormalTextColor(int color)   { mColorText = color; invalidate(); }
    public void applyDefaultStyle(int selected, int normal) {
        mColorSelected = selected; mColorText = normal; invalidate();
    }

    // ---------- Drawing ----------
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // For a height of 500 px, the max size is 100, the min size is 62.5, and the item spacing
        // is 62.5 * 2.8 = 175.
        mMaxTextSize = mViewHeight / 5f;
        mMinTextSize = mMaxTextSize / 1.6f;
        isInit = true;
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInit || mDataList.isEmpty()) return;
        drawData(canvas);
    }

    private void drawData(Canvas canvas) {
        // Middle
        float scale = parabola(mViewHeight / 4.0f, mMoveLen);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setColor(mColorSelected);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        float x = mViewWidth / 2.0f;
        float y = mViewHeight / 2.0f + mMoveLen;
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // top is negative and bottom is positive, so this centres the glyphs vertically on y
        // instead of sitting them on y.
        float baseline = y - (fmi.bottom / 2.0f + fmi.top / 2.0f);
        canvas.drawText(mDataList.get(mCurrentSelected), x, baseline, mPaint);

        // Neighbors: items above (index - 1, ...) and below (index + 1, ...)
        for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
            drawOtherText(canvas, i, -1);
        }
        for (int i = 1; (mCurrentSelected + i) < mDataList.size(); i++) {
            drawOtherText(canvas, i, 1);
        }
    }

    /** position = 1,2,3,...: distance from the main big item. type = -1 upward, +1 downward */
    private void drawOtherText(Canvas canvas, int position, int type) {
        // Fake spacing: position * (minTextSize * MARGIN_ALPHA) + directional move
        float d = position * (mMinTextSize * MARGIN_ALPHA) + (mMoveLen * type);
        float scale = parabola(mViewHeight / 4.0f, d);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setColor(mColorText);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        float y = mViewHeight / 2.0f + type * d;
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = y - (fmi.bottom / 2.0f + fmi.top / 2.0f);
        int idx = mCurrentSelected + type * position;
        if (idx >= 0 && idx < mDataList.size()) {
            canvas.drawText(mDataList.get(idx), mViewWidth / 2.0f, baseline, mPaint);
        }
    }

    /** Parabola: f(x) = 1 - (x/r)^2, values below 0 clamp to 0 */
    private float parabola(float r, float x) {
        // For r = 125 and x = 62.5, the result is 1 - 0.25 = 0.75.
        float y = (float) (1 - Math.pow(x / r, 2));
        return y < 0 ? 0 : y;
    }

    // ---------- Touch ----------
    @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This stops a scrolling parent from taking the vertical drag. It is released on
                // up or cancel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // A new touch takes over from the current offset, which freezes any settle in
                // progress.
                stopSettle();
                mLastDownY = event.getY();
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                doMove(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                doUp(event);
                return true;
            default: return super.onTouchEvent(event);
        }
    }

    private void doMove(MotionEvent event) {
        // This is the delta since the previous event, because mLastDownY is updated after each
        // move.
        float dy = event.getY() - mLastDownY;
        mMoveLen += dy;
        // The selection shifts once the offset passes half a spacing. With a spacing of 175, an
        // offset of 90 selects the item above and leaves an offset of -85. Only one shift happens
        // per event.
        float step = (mMinTextSize * MARGIN_ALPHA) / 2f;
        if (mMoveLen > step) {
            if (mCurrentSelected > 0) {
                mCurrentSelected--;
                mMoveLen -= mMinTextSize * MARGIN_ALPHA;
            } else {
                // At either end of the extended list the offset is clamped to half a spacing.
                // Padding items can still be selected. toRealIndex maps them to the real item they
                // copy.
                mMoveLen = step;
            }
        } else if (mMoveLen < -step) {
            if (mCurrentSelected < mDataList.size() - 1) {
                mCurrentSelected++;
                mMoveLen += mMinTextSize * MARGIN_ALPHA;
            } else {
                mMoveLen = -step;
            }
        }
        mLastDownY = event.getY();
        invalidate();
    }

    private void doUp(MotionEvent event) {
        float upY = event.getY();
        float dy = upY - mLastDownY;
        float dx = Math.abs(event.getX() - mDownX);

        // No move has happened yet (only ACTION_DOWN/ACTION_UP) -> treat as a tap:
        // scroll toward the touched side by one item.
        if (Math.abs(mMoveLen) < 0.0001f && Math.abs(dy) < mTouchSlop) {
            clickToScroll(upY, dx);
            return;
        }
        startSettle();
    }

    /** Tap to scroll one position toward the touched side of the center */
    private void clickToScroll(float upY, float dx) {
        // Horizontal deviation too large (probably slide intent). Stop here.
        if (dx > mTouchSlop) return;

        // A tap in the upper half selects the item above. A tap in the lower half selects the item
        // below.
        int direction = (upY < getHeight() / 2f) ? -1 : 1;
        int target = mCurrentSelected + direction;
        // The bound is the extended list, so a tap can land on a padding item.
        if (target < 0 || target >= mDataList.size()) return;
        mCurrentSelected = target;
        mMoveLen = 0;
        invalidate();
        notifySelect();
    }

    // ---------- Detent settle ----------
    private void startSettle() {
        if (Math.abs(mMoveLen) < 0.0001f) {
            mMoveLen = 0;
            notifySelect();
            return;
        }
        mSettling = true;
        mSettleRunner.schedule();
    }

    private void stopSettle() {
        mSettling = false;
        mSettleRunner.cancel();
    }

    void stepSettle() {
        if (!mSettling) return;
        // Each 10 ms step moves the offset 6 px toward 0. An offset of 40 goes 34, 28, …, 4, then
        // snaps to 0.
        if (Math.abs(mMoveLen) <= SPEED) {
            mMoveLen = 0;
            mSettling = false;
            invalidate();
            notifySelect();
            return;
        }
        // abs/value is the sign, and it cannot divide by zero here because |mMoveLen| > SPEED.
        mMoveLen = mMoveLen - Math.abs(mMoveLen) / mMoveLen * SPEED;
        invalidate();
        mSettleRunner.schedule();
    }

    // ---------- Utilities ----------
    private int toRealIndex(int extendedIndex) {
        if (mRealSize <= 0) return 0;
        // Java's % keeps the sign of the dividend. With 5 items, extended index 0 gives -2, which
        // becomes 3, the same item head padding copied there.
        int d = (extendedIndex - FILL) % mRealSize;
        return d < 0 ? d + mRealSize : d;
    }

    private void notifySelect() {
        // Without data there is no selection to report.
        if (mSelectListener != null && mRealSize > 0) {
            int real = toRealIndex(mCurrentSelected);
            // Padding entries hold the same string as the real item they map to.
            mSelectListener.onSelect(real, mDataList.get(mCurrentSelected));
        }
    }
}
