/*
 * WebView that ties its resume, pause and teardown to a LifecycleOwner once setLifecycleOwner
 * registers it as an observer. The three-argument constructor, which the other two reach, turns on
 * script and file access, so every instance has them whichever constructor is used.
 * setBrowserViewClient and setBrowserChromeClient narrow the WebView setters to the nested client
 * types. The chrome client ignores requests to show or hide a custom view.
 */
package com.example.module_lzq_tinglitwo.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A WebView that may run scripts and read local files, so that the bundled pdf page can fetch the
 * pdf it is given; it pauses, resumes and is destroyed with its lifecycle owner.
 */
public class BrowserView extends WebView implements DefaultLifecycleObserver {

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, AttributeSet attrs) {
        // Delegates with the platform WebView default style attribute, keeping any attributes
        // inflated from XML.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Stops loading and drops child views before destroy. The WebView may not be used after
        // destroy, so the owner must not show this view again.
        stopLoading();
        removeAllViews();
        destroy();
    }

    public static class BrowserViewClient extends WebViewClient {
    }

    public static class BrowserChromeClient extends WebChromeClient {
        protected final BrowserView webView;

        public BrowserChromeClient(@NonNull BrowserView view) {
            webView = view;
        }

        /**
         * Does nothing, so a page's request for a custom view, such as full-screen video, has no
         * effect.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
        }
    }
}
