/*
 * Shows a web page in an in-app browser view and keeps a status layout in step with it.
 * newInstance stores the URL in the arguments; initView reads it back, wires page and chrome
 * callbacks to the binding, starts the load and shows the loading state. Page callbacks drive the
 * progress bar and switch the status layout to complete, or to an error view whose retry reloads
 * the page. Full-screen video goes into flVideo with the activity forced to landscape, mCustomView
 * and mCustomViewCallback hold that state between show and hide, and orientation changes toggle
 * the window's full-screen flags.
 */
package com.example.module_lzq_tinglitwo.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_tinglitwo.databinding.FragmentReadEnglishOriginalUrlBinding;
import com.example.module_lzq_tinglitwo.other.BrowserView;
import com.example.module_lzq_tinglitwo.other.HandlerAction;
import com.example.module_lzq_tinglitwo.other.StatusAction;
import com.example.module_lzq_tinglitwo.other.StatusLayout;
import com.jtkj.common.mvvm.viewmodel.BaseViewModel2;
import com.jtkj.common.mvvm.viewmodel.BaseViewModelFragment2;

public class ReadEnglishOriginalUrlFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentReadEnglishOriginalUrlBinding> implements StatusAction, HandlerAction {

    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String ARG_URL = "param1";
    private String mUrl;
    /**
     * Non-null only while a full-screen video view is shown; it also blocks a second one from
     * being shown.
     */
    private View mCustomView;
    /**
     * Kept so the WebView can be told the video was dismissed when onHideCustomView runs.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * The URL travels in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static ReadEnglishOriginalUrlFragment newInstance(String url) {
        ReadEnglishOriginalUrlFragment fragment = new ReadEnglishOriginalUrlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentReadEnglishOriginalUrlBinding createViewBinding() {
        return FragmentReadEnglishOriginalUrlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // Without arguments, mUrl stays null and that null is what gets loaded.
        if(getArguments() != null){
            mUrl = getArguments().getString(ARG_URL);
        }

        // 让 WebView 跟随界面生命周期
        binding.wvBrowserView.setLifecycleOwner(this);

        // 设置刷新回调监听
        binding.slBrowserRefresh.setEnableRefresh(false);
        // Pull-to-refresh is switched off just above; the listener still sends any refresh to
        // reload().
        binding.slBrowserRefresh.setOnRefreshListener(refreshLayout -> reload());

        // 设置 WebView 生命周期回调
        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());

        // 设置 WebChromeClient 回调
        binding.wvBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(binding.wvBrowserView));

        // 加载网页
        binding.wvBrowserView.loadUrl(mUrl);
        // The status layout starts out loading; onPageFinished or onReceivedError replaces that
        // state.
        showLoading();
    }

    @Override
    public StatusLayout getStatusLayout() {
        // showLoading, showComplete and showError from StatusAction act on this layout.
        return binding.hlBrowserHint;
    }

    @Override
    protected void initData() {

    }

    /**
     * {@link android.webkit.WebViewClient}
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        @CallSuper
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar appears at each page start and is hidden again in onPageFinished.
            binding.pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        @CallSuper
        public void onPageFinished(WebView view, String url) {
            binding.pbBrowserProgress.setVisibility(View.GONE);
            // Ends any refresh indicator in progress so it does not keep spinning after a reload.
            binding.slBrowserRefresh.finishRefresh();

            // 切换成加载完成状态
            showComplete();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The error view is shown through HandlerAction's post rather than directly inside the
            // callback; its retry listener reloads the page.
            post(()-> showError(listener -> reload()));
        }
    }

    /**
     * {@link WebChromeClient}
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(@NonNull BrowserView browserView) {
            super(browserView);
        }

        @Override
        @CallSuper
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, which is passed straight to the bar.
            binding.pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap icon) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {

        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is allowed at a time: a second request is refused at once by
            // telling WebView it is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;

            // flVideo holds the video and is brought in front so it covers the browser.
            binding.flVideo.addView(mCustomView);
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.flVideo.bringToFront();
            // 设置横屏
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Returns early when no custom view is shown, for example on a repeated hide call.
            if (mCustomView == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);
            binding.flVideo.removeView(mCustomView);
            // Clearing the field lets a later onShowCustomView be accepted.
            mCustomView = null;
            binding.flVideo.setVisibility(View.GONE);
            // Any exception from the callback is swallowed so the orientation below is still
            // restored.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {
            }

            // 恢复默认方向
           requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void reload(){
        // Reloads the current page; both the refresh listener and the error retry use it.
        binding.wvBrowserView.reload();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In portrait the full-screen flag is cleared and the force-not-fullscreen flag is set; in
        // landscape the reverse, so system bars hide while video plays sideways. Other orientation
        // values leave the flags unchanged.
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_PORTRAIT:
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
