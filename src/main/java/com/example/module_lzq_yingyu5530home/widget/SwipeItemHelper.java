/*
 * Keeps left-swipe rows in one container mutually exclusive and gives the first row a delayed
 * peek. bindMutualExclusion resets a row and replaces its listeners with one whose open callback
 * calls closeOthers, which closes every other SwipeItemLayout sibling in the same parent. closeAll
 * and peekFirstHint act on the container itself, and the peek runs 450 ms later through the view's
 * message queue.
 */
package com.example.module_lzq_yingyu5530home.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 列表项左滑组件的通用工具。
 * <p>
 * 做两件事：
 * 1. 互斥：一行打开时其余行自动收起。
 * 2. 延迟后给第一行做一次"探露"。
 */
public final class SwipeItemHelper {

    /** 首行探露的延迟。 */
    private static final long PEEK_START_DELAY_MS = 450L;

    private SwipeItemHelper() {
    }

    /**
     * 互斥：把父容器里除 self 以外的 SwipeItemLayout 全部收起。
     */
    public static void closeOthers(View self) {
        // A null view, or a parent that is not a ViewGroup, means there are no siblings to close,
        // so it returns quietly.
        ViewParent parent = self == null ? null : self.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The identity check keeps the row that just opened; children of other view types are
            // skipped.
            if (child != self && child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).close();
            }
        }
    }

    /**
     * 收起容器里所有左滑项。
     */
    public static void closeAll(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).close();
            }
        }
    }

    /**
     * 延一下，对第一行做个小幅探露。
     */
    public static void peekFirstHint(ViewGroup list) {
        if (list == null) {
            return;
        }
        list.postDelayed(() -> {
            // The lookup runs inside the delayed task, so it sees the children present after the
            // delay rather than at call time; if none exist by then, nothing happens.
            SwipeItemLayout first = findFirstSwipeItem(list);
            if (first != null) {
                first.peek();
            }
        }, PEEK_START_DELAY_MS);
    }

    /** 找容器的第一个 SwipeItemLayout 子视图。 */
    private static SwipeItemLayout findFirstSwipeItem(ViewGroup list) {
        // Only direct children are searched, in child order, so a SwipeItemLayout nested inside
        // another wrapper is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof SwipeItemLayout) {
                return (SwipeItemLayout) child;
            }
        }
        return null;
    }

    /**
     * 给 SwipeItemLayout 挂互斥监听。
     * 内部会先重置状态、清掉旧监听，再挂一个新的。
     */
    public static void bindMutualExclusion(SwipeItemLayout swipe) {
        if (swipe == null) {
            return;
        }
        // Resetting and clearing first means binding the same row again does not stack listeners,
        // so one open triggers closeOthers exactly once.
        swipe.reset();
        swipe.clearSwipeListener();
        swipe.addSwipeListener(new SwipeItemLayout.SwipeListener() {
            @Override
            public void onSwipeOpen(SwipeItemLayout view) {
                SwipeItemHelper.closeOthers(view);
            }

            @Override
            public void onSwipeClose(SwipeItemLayout view) {
                // 收回不影响别人，无需动作
            }
        });
    }
}
