/*
 * Drives the listening screens under Robolectric. Most tests reach a screen as a user would,
 * through the shell's last tab and the entry's text. reader() instead opens the journal reader
 * directly, with the extras the list sends. The main looper is paused, so idle, tap and waitFor
 * advance its clock, and every tap waits a second so that the double-tap guard accepts it.
 */
package com.example.module_lzq_tinglitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_tinglitwo.actiivty.Activity_tinglinewmore;
import com.example.module_lzq_tinglitwo.actiivty.MoreArticleActivitytingli;
import com.example.module_lzq_tinglitwo.actiivty.MoreForeignJournalsActivity;
import com.example.module_lzq_tinglitwo.actiivty.ReadForeignJournalsActivity;
import com.example.module_lzq_tinglitwo.actiivty.SucaiListActivity;
import com.example.module_lzq_tinglitwo.actiivty.YanyuActivity;
import com.example.module_lzq_tinglitwo.other.BrowserView;
import com.example.yingyu5530.ShellActivity;
import com.jtkj.common.utils.QuickClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The listening jobs, each reached through its entry in the shell's "更多" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ListeningScreensTest {
    /**
     * The pdf.js viewer page in the assets; each PDF asset URL is appended to it as the query.
     */
    static final String PAGE = "file:///android_asset/pdfjs/pdf.html?";

    @Before
    public void setUp() throws Exception {
        // Every media source reports 36702 ms with no preparation delay, which is why the reader
        // shows 00:36 as the duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36702, 0));
        // The clock starts anew in each test, but the double-tap guard still holds the last tap of
        // the test before.
        Field last = QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void journalListOpensTheReaderOfTheTappedIssue() {
        Activity list = open("外刊精读", MoreForeignJournalsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_read_english_home_kw);
        // Polls because the rows need not exist right after setup: the adapter must hold three
        // items and at least one row must be laid out.
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 0);
        View row = rv.getChildAt(0);
        assertEquals("Why Sleep Matters More Than We Think", text(row, R.id.tv_adapter_read_english_foreign_journals_title));
        // One digit from 1 to 9, then k, for example 3k浏览.
        assertTrue(text(row, R.id.tvNum).matches("[1-9]k浏览"));
        row.performClick();
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadForeignJournalsActivity.class.getName(), reader.getComponent().getClassName());
        // Both PDF extras carry the viewer prefix, while the audio extra is a bare asset URL.
        assertEquals(PAGE + "file:///android_asset/journals/journal_1.pdf", reader.getStringExtra("READ_FOREIGN_JOURNAL_ORIGINAL_URL"));
        assertEquals(PAGE + "file:///android_asset/journals/journal_1_cn.pdf", reader.getStringExtra("READ_FOREIGN_JOURNAL_ORIGINAL_TRANSLATION_URL"));
        assertEquals("file:///android_asset/journals/journal_1.mp3", reader.getStringExtra("READ_FOREIGN_JOURNAL_AUDIO"));
    }

    @Test
    public void readerShowsBothTabsAndPlaysTheAudio() throws Exception {
        Activity reader = reader();
        BrowserView original = reader.findViewById(R.id.wv_browser_view);
        assertEquals(PAGE + "file:///android_asset/journals/journal_1.pdf", shadowOf(original).getLastLoadedUrl());
        // Opening an asset throws IOException if the viewer page or the PDF is not packaged, so
        // this proves the URLs point at real files.
        reader.getAssets().open("pdfjs/pdf.html").close();
        reader.getAssets().open("journals/journal_1.pdf").close();
        reader.findViewById(R.id.rb_2).performClick();
        idle(Duration.ofMillis(100));
        ViewPager2 pager = reader.findViewById(R.id.vp_webView);
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which gives access
        // to the second page's holder.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        BrowserView translation = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.wv_browser_view);
        assertEquals(PAGE + "file:///android_asset/journals/journal_1_cn.pdf", shadowOf(translation).getLastLoadedUrl());

        assertEquals("00:36", text(reader, R.id.tv_duration));
        tap(reader, R.id.iv_play);
        assertTrue(reader.findViewById(R.id.iv_play).isSelected());
        // Six seconds of looper time must move playback past five. Zero-padded mm:ss strings sort
        // in time order, so a string compare is enough.
        idle(Duration.ofSeconds(6));
        assertTrue(text(reader, R.id.tv_current).compareTo("00:05") >= 0);
        tap(reader, R.id.iv_right);
        assertTrue(text(reader, R.id.tv_current).compareTo("00:20") >= 0);
        tap(reader, R.id.iv_play);
        assertTrue(!reader.findViewById(R.id.iv_play).isSelected());
        reader.findViewById(R.id.iv_back).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void speedCyclesOneOneAndAHalfTwoHalf() {
        Activity reader = reader();
        StringBuilder shown = new StringBuilder(text(reader, R.id.tv_speed));
        for (int i = 0; i < 4; i++) {
            tap(reader, R.id.tv_speed);
            shown.append(' ').append(text(reader, R.id.tv_speed));
        }
        // Four taps give five readings: the speed runs 1.0, 1.5, 2.0, 0.5 and then wraps to 1.0.
        assertEquals("1.0X 1.5X 2.0X 0.5X 1.0X", shown.toString());
    }

    @Test
    public void pageErrorShowsRetryThatReloads() {
        Activity reader = reader();
        BrowserView original = reader.findViewById(R.id.wv_browser_view);
        // The error is sent through the client the view registered, just as the WebView would
        // report it.
        shadowOf(original).getWebViewClient().onReceivedError(original, -2, "net::ERR", PAGE);
        idle(Duration.ofMillis(10));
        View retry = reader.findViewById(R.id.iv_status_retry);
        assertTrue(retry.isShown());
        assertEquals(reader.getString(R.string.status_layout_error_request), text(reader, R.id.iv_status_text));
        retry.performClick();
        // Retry must reload the same view exactly once, and the later page-finished callback must
        // hide the error layout again.
        assertEquals(1, shadowOf(original).getReloadInvocations());
        shadowOf(original).getWebViewClient().onPageFinished(original, PAGE);
        assertTrue(!retry.isShown());
    }

    @Test
    public void proverbsShowFifteenCards() {
        Activity yanyu = open("经典谚语", YanyuActivity.class);
        ViewPager2 pager = yanyu.findViewById(R.id.rv_yanyu);
        assertEquals(15, pager.getAdapter().getItemCount());
        assertEquals("一知半解,为害不浅。", text(yanyu, R.id.tvTitle));
        // With smooth scrolling off, the pager jumps straight to the third card, so a short idle
        // is enough for its holder to exist.
        pager.setCurrentItem(2, false);
        idle(Duration.ofMillis(10));
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        assertEquals("Art is long, but life is short.", text(cards.findViewHolderForAdapterPosition(2).itemView, R.id.eTitle));
    }

    @Test
    public void morePagesShowTheirLayout() {
        // Each page only needs the text 更多精彩 to appear somewhere in its window.
        assertNotNull(find(open("听力更多", Activity_tinglinewmore.class).getWindow().getDecorView(), "更多精彩"));
        assertNotNull(find(open("更多文章", MoreArticleActivitytingli.class).getWindow().getDecorView(), "更多精彩"));
    }

    @Test
    public void materialListShowsItsKind() {
        Activity sucai = open("配音素材", SucaiListActivity.class);
        RecyclerView rv = sucai.findViewById(R.id.rv_sucai);
        // Both the adapter count and the laid-out children must reach two, so both rows can be
        // read by index.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        assertEquals("动漫", text(sucai, R.id.tvTitle));
        assertEquals("《狮子王》片段：记住你是谁", text(rv.getChildAt(0), R.id.tvItemname));
        assertEquals("《玩具总动员》片段：飞向宇宙，浩瀚无垠", text(rv.getChildAt(1), R.id.tvItemname));
    }

    /** Opens the shell, taps its "更多" tab and the entry {@code title}, and starts the screen it asks for. */
    static Activity open(String title, Class<? extends Activity> expected) {
        // A restored shell (saved state given) selects no tab of its own, so no other module's tab
        // runs here; the "更多" tab is then tapped as a user would.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup(new Bundle()).get();
        // The content view's root holds the tab bar as its last child, and the 更多 tab is the bar's
        // last button.
        ViewGroup root = (ViewGroup) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tabBar = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        tabBar.getChildAt(tabBar.getChildCount() - 1).performClick();
        idle(Duration.ofMillis(10));
        // find matches the whole text. A missing entry returns null and fails here with
        // NullPointerException.
        find(shell.getWindow().getDecorView(), title).performClick();
        Intent intent = shadowOf(shell).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed, so the screen gets exactly the extras the shell sent.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(Duration.ofMillis(10));
        return activity;
    }

    static Activity reader() {
        Intent intent = new Intent().putExtra("READ_FOREIGN_JOURNAL_ORIGINAL_URL", PAGE + "file:///android_asset/journals/journal_1.pdf")
                .putExtra("READ_FOREIGN_JOURNAL_ORIGINAL_TRANSLATION_URL", PAGE + "file:///android_asset/journals/journal_1_cn.pdf")
                .putExtra("READ_FOREIGN_JOURNAL_AUDIO", "file:///android_asset/journals/journal_1.mp3");
        // Built straight from the intent, skipping the shell; the 100 ms idle lets the work posted
        // during setup run.
        Activity reader = Robolectric.buildActivity(ReadForeignJournalsActivity.class, intent).setup().get();
        idle(Duration.ofMillis(100));
        return reader;
    }

    /** A tap after a second's pause, so that the double-tap guard lets it through. */
    static void tap(Activity activity, int id) {
        idle(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // The short idle after the click runs what the click posted, so callers can assert right
        // away.
        idle(Duration.ofMillis(10));
    }

    static void idle(Duration duration) {
        // Advances the paused main looper's clock and runs every task that falls due; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void waitFor(BooleanSupplier condition) {
        // Each round sleeps 20 ms of real time so other threads can make progress, then idles 10
        // ms so their posted results run. 200 rounds cap the wait at about 4 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(Duration.ofMillis(10));
        }
        // Checks once more after the loop, so a timeout fails the assertion instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static View find(View v, String text) {
        // Searches depth-first in child order and returns the first TextView whose text equals the
        // string exactly. Buttons match too, since Button extends TextView.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
