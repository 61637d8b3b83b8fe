/*
 * A list row whose top child slides left to reveal a menu. onLayout pins child 0 to the right
 * edge. onInterceptTouchEvent takes over the gesture once the finger moves sideways past the touch
 * slop. onTouchEvent drags child 1 between 0 and minus the menu width, then settles it open or
 * closed on release. The open flag makes listeners fire only when the state changes. reset is a
 * silent path for recycled rows.
 */
package com.example.module_lzq_yingyu5530home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 左滑菜单行：第一个子视图是菜单（靠右，在下层），第二个子视图是内容（在上层）。
 * 内容向左拖过菜单宽度一半时展开，否则收起。
 */
public class SwipeItemLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout view);

        void onSwipeClose(SwipeItemLayout view);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    /**
     * The content's translation at touch-down, so dragging an open row continues from its open
     * position instead of jumping back.
     */
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menu() {
        return getChildAt(0);
    }

    private View content() {
        return getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout lays the children out first; the menu is then moved so its right edge meets
        // the row's right edge.
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = right - left;
            menu.layout(width - menu.getMeasuredWidth(), 0, width, menu.getMeasuredHeight());
        }
    }

    private int menuWidth() {
        // Zero before layout or when there is no menu, and the drag range is then empty.
        return menu() == null ? 0 : menu().getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A new gesture clears dragging and records where the finger and the content started.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = content() == null ? 0 : content().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            // Stops the parent, such as a scrolling list, from stealing the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Once this returns true, the remaining events of the gesture go to onTouchEvent and the
        // children get a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = content().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is clamped to [-menuWidth, 0]. With a menu 200 wide, starting at -200
                // and moving right 50 gives -150.
                float t = Math.max(-menuWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                content().setTranslationX(t);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // More than half revealed opens the row. With a menu 200 wide, a translation of
                // -120 means 120 > 100, so it opens.
                if (-content().getTranslationX() > menuWidth() / 2f) open();
                else close();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void open() {
        if (content() == null) return;
        // The animation always runs, but listeners are told only when the row was closed before.
        content().animate().translationX(-menuWidth()).setDuration(150).start();
        if (!open) {
            open = true;
            // Iterates over a copy, so a listener may add or clear listeners during the callback.
            for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeOpen(this);
        }
    }

    public void close() {
        if (content() == null) return;
        content().animate().translationX(0).setDuration(150).start();
        if (open) {
            open = false;
            for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipeClose(this);
        }
    }

    /** 提示动画：内容短暂左移露出一部分菜单后复位。 */
    public void peek() {
        if (content() == null) return;
        // Slides a third of the menu width out, then back, without changing the open flag or
        // calling listeners.
        content().animate().translationX(-menuWidth() / 3f).setDuration(200)
                .withEndAction(() -> content().animate().translationX(0).setDuration(200).start()).start();
    }

    /** 立即收起，不回调（行被复用时调用）。 */
    public void reset() {
        // Cancels any running animation first; otherwise it could move a reset row again.
        open = false;
        if (content() != null) {
            content().animate().cancel();
            content().setTranslationX(0);
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void clearSwipeListener() {
        listeners.clear();
    }
}
