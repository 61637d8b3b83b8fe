/*
 * Adds a horizontal ProgressBar as a child view of the WebView and drives it from the WebView's
 * own WebChromeClient progress callbacks.
 */
package com.example.module_ui_compose.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** A WebView with a thin progress bar along its top edge, shown while a page loads. */
public class ProgressWebview extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 3 dp in pixels, truncated: at density 2.75 this is 8.25, so the bar is 8 px tall.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        // If a caller sets another WebChromeClient, it replaces this one and the bar stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows again whenever progress drops below 100, as when a new page starts
                // loading.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
