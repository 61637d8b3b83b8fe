/*
 * Checks WebActivity under Robolectric, whose WebView shadow records loads instead of fetching
 * pages. The shell's 网页 entry collects a URL in a dialog and starts the activity. Back presses use
 * the page history first, and an empty URL closes the screen with a toast. The WebViewClient is
 * then called directly to pin which links stay in the view, which are swallowed or handed to the
 * system, and which requests get an empty reply.
 */
package com.example.module_ui_compose.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.module_ui_compose.R;
import com.example.yingyu5530.Shell;
import com.example.yingyu5530.ShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Never fetched; it only has to come back as the last loaded URL and travel through the
     * dialog's text field.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    @Test
    public void shellEntryOpensThePageAndEmptyUrlCloses() {
        ShellActivity shell = Shell.open("更多");
        findButton(shell.getWindow().getDecorView(), "网页").performClick();
        // The latest dialog is the one the 网页 button opened. Its EditText is found by class, and
        // the positive button starts WebActivity from the shell, so the intent is read from the
        // shell's shadow.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findByClass(dialog.getWindow().getDecorView(), EditText.class)).setText(PAGE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(shell).getNextStartedActivity();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ProgressWebview view = web.findViewById(R.id.web);
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        assertEquals("网页", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // With history reported, back goes back one page and the activity stays open.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // An empty URL extra is rejected during setup with a toast and a finishing activity.
        WebActivity empty = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra(WebActivity.EXTRA_URL, "")).setup().get();
        assertEquals("网页地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void linkRules() {
        WebActivity web = open();
        ProgressWebview view = web.findViewById(R.id.web);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // http and https stay in the view whatever their case (false). apk files, download paths
        // and the app store link are swallowed (true) without starting anything, as the null
        // intent shows.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/next.html"));
        assertFalse(client.shouldOverrideUrlLoading(view, "HTTP://127.0.0.1/next.html"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/app.apk"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/download/android/x"));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://itunes.apple.com/app/id1"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // Other schemes are consumed and handed to the system as an ACTION_VIEW intent carrying
        // the URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        Intent system = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals("tel:10086", system.getDataString());
    }

    @Test
    public void adRequestsGetAnEmptyAnswer() throws Exception {
        WebActivity web = open();
        ProgressWebview view = web.findViewById(R.id.web);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Each of these request shapes must get a non-null reply: text/plain with an empty body,
        // whose first read returns -1 for end of stream.
        for (String ad : new String[]{"https://hm.baidu.com/hm.js?x", "http://127.0.0.1/ads/r?id=1", "http://127.0.0.1/p?adslot=3"}) {
            WebResourceResponse response = client.shouldInterceptRequest(view, ad);
            assertNotNull(ad, response);
            assertEquals("text/plain", response.getMimeType());
            assertEquals(-1, response.getData().read());
        }
        // null lets the WebView load an ordinary script as usual.
        assertNull(client.shouldInterceptRequest(view, "http://127.0.0.1/app.js"));
    }

    private static WebActivity open() {
        return Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra(WebActivity.EXTRA_URL, PAGE)).setup().get();
    }

    /**
     * Searches depth-first, and the first Button whose text equals the string wins. contentEquals
     * compares any CharSequence, styled text included.
     */
    private static Button findButton(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Searches depth-first and returns the first view that is an instance of cls, the root
     * included.
     */
    private static View findByClass(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findByClass(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }
}
