/*
 * Shows a web page from the launching intent's url extra in a WebView, with the name extra as the
 * title, and strips ads and page clutter from it. onCreate reads the extras, sets up the view in
 * initWebView, then loads the page. ReaderWebViewClient keeps http(s) navigation inside the view
 * and hands other schemes to the system. It also answers requests matched by isAdHost or isAdPath
 * with an empty body, and runs FILTER_JS after each page finishes. Back walks the page history
 * before closing, and onDestroy tears the view down.
 */
package com.example.module_ui_compose.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.module_ui_compose.R;
import com.torvato.lib_base.utils.BaseUtils;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class WebActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";

    private static final String HOST_CN10 = "cn10.cn";
    private static final String HOST_MAIGOO = "maigoo.com";
    private static final String HOST_WECHAT = "mp.weixin.qq.com";

    /** 需要隐藏的页面元素（头部、底栏、广告位等） */
    private static final String FILTER_CSS = "header.topfix,.headerfix,.articlemulu,.showmulu,.hudonglist,footer,footer .foot,.footfixed .foot,#slicemenu,#sharepage,#go_top,#othernav,#pagenav .othernav,.hotblock,.adsrbrand,.blockinfo.download,.blockinfo.addsrbrand,#js_top_ad_area,#js_related_news_flow_area,#js_article_bottom_bar,#js_temp_bottom_area{display:none !important;}";

    /** 注入隐藏样式并清除底部留白，每 800ms 重复检查一次 */
    private static final String FILTER_JS = "(function(){if(window.__hzd_filtered__){return;}window.__hzd_filtered__=true;function inject(){if(!document.getElementById('__hzd_filter_style__')){var s=document.createElement('style');s.id='__hzd_filter_style__';s.type='text/css';s.innerHTML='"
            + FILTER_CSS
            + "';(document.head||document.documentElement).appendChild(s);}try{var kill=['body','#container','.container','#pagenav'];for(var i=0;i<kill.length;i++){var n=document.querySelector(kill[i]);if(n){n.style.paddingBottom='0px';n.style.marginBottom='0px';}}if(document.body){document.body.classList.remove('footfixed');}}catch(e){}}inject();setInterval(inject,800);})();";

    /**
     * Set to null in onDestroy, which is why onBackPressed and onDestroy check it before use.
     */
    private ProgressWebview webView;
    private TextView title;
    private ImageView back;
    private String url;
    private String name;

    /** 已知广告/统计域名，遇到直接拦截不加载 */
    private static final String[] AD_HOSTS = {
            "doubleclick.net",
            "googlesyndication.com",
            "googleadservices.com",
            "cnzz.com",
            "umeng.com",
            "umengcloud.com",
            "talkingdata.com",
            "mmstat.com",
            "51.la",
            "tanx.com",
            "alimama.com",
            "union.baidu.com",
            "pos.baidu.com",
            "hm.baidu.com",
            "admaster.com.cn",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        setContentView(R.layout.activity_web);

        // Either extra may be null. A null name becomes an empty title, while an empty or missing
        // url closes the activity below.
        url = getIntent().getStringExtra(EXTRA_URL);
        name = getIntent().getStringExtra(EXTRA_NAME);

        webView = findViewById(R.id.web);
        title=findViewById(R.id.title);
        back=findViewById(R.id.ivBack);

        title.setText(name==null?"":name);
        // A TextView must be selected for marquee scrolling to run when its layout asks for
        // marquee ellipsizing.
        title.setSelected(true);
        back.setOnClickListener(v -> onBackPressed());

        // Runs before the url check, so settings and the client are in place before loadUrl. On an
        // empty url, finish() is called and return skips loading entirely.
        initWebView();

        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "网页地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        webView.loadUrl(url);

    }

    private void initWebView() {

        WebSettings settings = webView.getSettings();

        /* ===== 基础配置 ===== */
        settings.setUseWideViewPort(true);      // 支持 viewport 宽度
        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕大小
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        /* ===== 缩放 ===== */
        // 支持缩放，但不显示缩放按钮
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        /* ===== 图片加载 ===== */
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);

        /* ===== 微信 User-Agent ===== */
        String defaultUA = settings.getUserAgentString();
        // Appends a token to the device's default UA rather than replacing it, so pages still see
        // the normal browser string followed by the extra token.
        settings.setUserAgentString(
                defaultUA + " MicroMessenger/8.0.0"
        );

        /* ===== WebView Cookie ===== */
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView instance, so this call needs the view
        // itself.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        /* ===== 隐藏滚动条，关闭回弹 ===== */
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        /* ===== WebViewClient：接管 URL 加载，拦截广告 ===== */
        webView.setWebViewClient(new ReaderWebViewClient());

    }

    /**
     * A non-static inner class, so it holds a reference to this activity; onDestroy replaces it
     * with a plain WebViewClient for that reason.
     */
    private class ReaderWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri == null ? "" : uri.toString();
            return handleUrl(url);
        }

        /**
         * The String overload and the request overload both end in handleUrl, so the same rules
         * apply whichever one the WebView calls.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        private boolean handleUrl(String url) {
            if (TextUtils.isEmpty(url)) return false;
            String lower = url.toLowerCase();
            if (lower.startsWith("http://") || lower.startsWith("https://")) {
                // 下载/应用商店类链接直接拦截，其它统一在本 WebView 加载
                if (lower.contains(".apk") || lower.contains("android/") ||
                        lower.contains("itunes.apple.com")) {
                    return true; // 不加载
                }
                return false; // 本 WebView 加载
            }
            // 非 http 协议（如 tel:、mailto:、intent:）交给系统
            try {
                // If no app handles the scheme, startActivity throws and the exception is ignored.
                // The link is consumed either way, so the WebView never tries to load a non-http
                // URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {}
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // If this runs again for the same document, the window.__hzd_filtered__ guard in
            // FILTER_JS returns at once, so only one 800 ms interval exists per document. The flag
            // lives on window, so each newly loaded document starts without it.
            super.onPageFinished(view, url);
            // 页面加载完成后注入 CSS + JS 轮询，隐藏多余元素
            view.loadUrl("javascript:" + FILTER_JS);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebView calls shouldInterceptRequest off the main thread, so blockIfAd reads only
            // static data and touches no views.
            Uri uri = request.getUrl();
            String url = uri == null ? "" : uri.toString();
            return blockIfAd(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return blockIfAd(url);
        }

        private WebResourceResponse blockIfAd(String url) {
            if (TextUtils.isEmpty(url)) return null;
            String lower = url.toLowerCase();
            if (isAdHost(lower) || isAdPath(lower)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Access-Control-Allow-Origin", "*");
                // A non-null response replaces the network fetch, so the page gets an empty
                // text/plain body in place of the ad content. Returning null lets the WebView load
                // the request normally.
                return new WebResourceResponse(
                        "text/plain",
                        "utf-8",
                        new ByteArrayInputStream(new byte[0])
                );
            }
            return null;
        }
    }

    /** 命中广告域名返回 true */
    private static boolean isAdHost(String lowerUrl) {
        // This is a substring test over the whole URL, not a host comparison, so a listed host
        // that appears in a path or query string also matches.
        for (String host : AD_HOSTS) {
            if (lowerUrl.contains(host)) return true;
        }
        return false;
    }

    /** 简单判断可疑广告路径/参数 */
    private static boolean isAdPath(String lowerUrl) {
        // Plain substring checks: "/adstream" also matches "/adstreaming", and "ad_slot=" or
        // "adslot=" match anywhere in the query.
        if (lowerUrl.contains("/ads/r")) return true;
        if (lowerUrl.contains("/adstream") ) return true;
        if (lowerUrl.contains("ad_slot=")  || lowerUrl.contains("adslot=")) return true;
        return false;
    }

    @Override
    public void onBackPressed() {
        // Steps back through in-page history first; the activity closes only when there is nothing
        // to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            // Swaps in a plain client so the destroyed view no longer references
            // ReaderWebViewClient and, through it, this activity.
            webView.setWebViewClient(new WebViewClient());
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
