/*
 * A horizontally scrolling row of text tabs driven by a ViewPager. setViewPager stores the pager,
 * listens for page changes and builds one tab per page title. select restyles every tab, scrolls
 * the chosen tab towards the centre and stores its index. onDraw reads that index to draw the
 * indicator bar under the tab. Tapping a tab only calls setCurrentItem, and the page listener then
 * calls select, so the pager is the single source of the selection.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling tab strip for a ViewPager: one text tab per page title, the selected one in a larger,
 * darker, bold text with an indicator bar under it. A tap on a tab shows its page.
 */
public class ImgTabLayout extends HorizontalScrollView {

    /**
     * The only child of the scroll view. Tab index equals child index equals page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Written by select and read by onDraw to place the indicator.
     */
    private int currentPosition;

    private int textGravity = Gravity.CENTER;
    /**
     * Both sizes are in sp, as applied in select.
     */
    private float textSize = 14;
    private float textSizeSel = 16;
    private int mTextColorDef = Color.parseColor("#666666");
    private int mTextColorSelect = Color.parseColor("#222222");
    /**
     * The three sizes below are converted from dp to pixels once, in the constructor.
     */
    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int innerMargin;

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to the full view width when the tabs are narrower than the view.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default. Without this call the indicator bar is never drawn.
        setWillNotDraw(false);
        indicatorWidth = dp(20);
        indicatorHeight = dp(3);
        innerMargin = dp(12);
        indicatorPaint.setColor(Color.parseColor("#3C7BFF"));
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getTextGravity() {
        return textGravity;
    }

    /**
     * Applies to the existing tabs now; notifyDataSetChanged reads the field for tabs it builds
     * later.
     */
    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setGravity(textGravity);
        }
    }

    /**
     * Must be called before notifyDataSetChanged, which reads viewPager. Each call adds a new
     * listener to the pager it is given.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives zero tabs and an empty strip.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(textGravity);
            tab.setSingleLine();
            tab.setPadding(innerMargin, dp(10), innerMargin, dp(10));
            final int position = i;
            // position is a per-tab copy of i, so each tab opens its own page.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Styles the tabs to match the page already showing, since no page-change event fires for
        // it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mTextColorSelect : mTextColorDef);
            // The selected tab grows from 14 sp to 16 sp, so its width changes and the layout is
            // redone.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSizeSel : textSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // getChildAt returns null for an index outside the tabs, and scrolling is then skipped.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. With the tab at left 300, tab width 100 and view width 400, this
            // scrolls to 300 - 150 = 150. A negative result is clamped by the scroll view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Redraws so that onDraw moves the indicator to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) return;
        // Centres the bar under the tab. At density 3 the bar is 60 px wide, so a tab at left 100
        // that is 80 wide gives left = 100 + 10 = 110.
        float left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + indicatorWidth, getHeight(), indicatorPaint);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5, truncated to 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
