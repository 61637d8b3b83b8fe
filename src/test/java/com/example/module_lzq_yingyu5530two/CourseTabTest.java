/*
 * Drives the shell's course tab under Robolectric. Each test builds a restored ShellActivity and
 * taps the 课程 title, then works the page only through clicks by view id. It checks view state,
 * launched intents, the clipboard and toasts. Translation requests go to a TranslateServiceStandIn
 * server on loopback, whose base URL setUp writes into TranslateConfig before every test. Work
 * that finishes off the main thread is awaited with waitFor, while click and tap idle the main
 * looper once so posted UI work lands before the next assertion.
 */
package com.example.module_lzq_yingyu5530two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530two.activity.CourseSubActivity;
import com.example.yingyu5530.Shell;
import com.example.yingyu5530.ShellActivity;
import com.torvato.module_translate.data.TranslateConfig;
import com.zenvatro.module_play_video.VideoListPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.translate.TranslateServiceStandIn;

/** The course tab's jobs through the shell's 课程 tab, then the translation panel's toggles and failure path. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    /**
     * Static, so one server is started by the first setUp and reused by every later test in the
     * JVM. Its hit counts therefore accumulate across tests, which is why the audio check compares
     * with a count taken just before the click.
     */
    private static TranslateServiceStandIn server;

    /** ARouter keeps the Application of its first init for the whole JVM; Robolectric makes a new one per test. */
    @Before
    public void setUp() throws Exception {
        // The field is static, so set is given null as the instance. Class.forName or
        // getDeclaredField throws, failing setUp, if the class or field is absent under these
        // names.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        if (server == null) server = TranslateServiceStandIn.start();
        // Reset on every test because aFailedTranslationClearsTheResultAndSaysWhy points the base
        // URL at an address it expects to fail, and JUnit fixes no test order. Without the reset,
        // a later test could inherit that URL.
        TranslateConfig.INSTANCE.setBaseUrl(server.baseUrl());
    }

    @Test
    public void courseTabExpandsThePanelAndScrollsBackToTop() {
        View root = courseTab();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bannerContainer).getVisibility());
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.bannerContainer)).getChildCount());  // no ad from the stand-in
        assertEquals(View.GONE, root.findViewById(R.id.fl_fanyiwenzi).getVisibility());
        // The panel starts GONE. Each click on ll_zhankai flips fl_fanyiwenzi between GONE and
        // VISIBLE and swaps the label between its two texts, so two clicks return to the start.
        click(root, R.id.ll_zhankai);
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_fanyiwenzi).getVisibility());
        assertEquals("点我收回", text(root, R.id.ll_zhankainame));
        click(root, R.id.ll_zhankai);
        assertEquals(View.GONE, root.findViewById(R.id.fl_fanyiwenzi).getVisibility());
        assertEquals("点我展开翻译功能", text(root, R.id.ll_zhankainame));

        NestedScrollView scroll = root.findViewById(R.id.nsv_root);
        // Scrolling 400 px down is enough to show the back-to-top button. After the button's click
        // the page returns to the top and the button hides again.
        scroll.scrollTo(0, 400);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_yingyutwotop).getVisibility());
        click(root, R.id.iv_yingyutwotop);
        // The return is awaited, for up to waitFor's 20 seconds, instead of asserted after one
        // looper idle, since the scroll need not finish in a single pass.
        waitFor(() -> scroll.getScrollY() == 0);
        assertEquals(View.GONE, root.findViewById(R.id.iv_yingyutwotop).getVisibility());
    }

    @Test
    public void quickTranslationTranslatesReadsAloudCopiesAndSwaps() {
        View root = panel();
        assertEquals("简体中文", text(root, R.id.tv_lang_from));
        assertEquals("英语", text(root, R.id.tv_lang_to));
        translate(root, "你好世界");
        // The panel defaults to Chinese into English. Lowercasing makes the check compare the
        // words, not the capitalisation of the reply.
        assertEquals("hello world", text(root, R.id.tv_result).toLowerCase());

        // Exactly one more /text2audio hit after the click shows that the play button sent one
        // request to that path.
        int before = server.hits("/text2audio");
        click(root, R.id.iv_play);
        waitFor(() -> server.hits("/text2audio") == before + 1);

        click(root, R.id.iv_copy);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(root, R.id.tv_result), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());

        // The exchange button swaps both sides, so the same translate helper now goes from English
        // into Chinese.
        click(root, R.id.iv_exchange);
        assertEquals("英语", text(root, R.id.tv_lang_from));
        assertEquals("简体中文", text(root, R.id.tv_lang_to));
        translate(root, "thank you");
        assertEquals("谢谢", text(root, R.id.tv_result));
    }

    @Test
    public void categoryTilesAndTheAdvancedArrowOpenTheCourseList() {
        View root = courseTab();
        // A category tile starts CourseSubActivity with the tile's title as the type extra. The
        // captured intent then builds that activity, which shows the title and five list rows.
        click(root, R.id.ll_yingyutwosiji);
        Intent sub = nextStarted();
        assertEquals(CourseSubActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("四级英语", sub.getStringExtra("type"));
        CourseSubActivity activity = Robolectric.buildActivity(CourseSubActivity.class, sub).setup().get();
        assertEquals("四级英语", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // The arrow beside the advanced section opens the same list screen with 进阶课程 as its type.
        click(root, R.id.iv_yingyutwojinjiemore);
        assertEquals("进阶课程", nextStarted().getStringExtra("type"));
    }

    @Test
    public void coursesOpenTheCourseVideoScreenThroughItsRoute() {
        View root = courseTab();
        tap(root.findViewById(R.id.rlcv_yingyutworumen), 0);
        Intent video = nextStarted();
        assertEquals(VideoListPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("bilibili_BV1Uk4y1671T", video.getStringExtra("playListId"));
        assertEquals("bilibili_BV1Uk4y1671T", video.getStringExtra("recommendPid"));
        // The -1 defaults make a missing extra fail these checks rather than read as 0.
        assertEquals(1, video.getIntExtra("style", -1));
        assertEquals(0, video.getIntExtra("videoType", -1));

        tap(root.findViewById(R.id.rlcv_yingyutwojinjie), 1);
        video = nextStarted();
        assertEquals("bilibili_BV1q64y1J7Tk", video.getStringExtra("playListId"));
        // Building the player from the captured intent shows the id as the video name, a one-row
        // list, and the toast that the video cannot be played.
        VideoListPlayActivity player = Robolectric.buildActivity(VideoListPlayActivity.class, video).setup().get();
        assertEquals("bilibili_BV1q64y1J7Tk", text(player.getWindow().getDecorView(), com.zenvatro.module_play_video.R.id.tvVideoName));
        assertEquals(1, ((RecyclerView) player.findViewById(com.zenvatro.module_play_video.R.id.rvVideoListView)).getAdapter().getItemCount());
        assertEquals("暂时无法播放该视频", toast());
    }

    // ---------------- the panel's rules ----------------

    @Test
    public void eachLanguageTogglesBetweenChineseAndEnglishOnItsOwn() {
        // Starting from Chinese into English, each side flips by itself. The from click leaves
        // both sides English, then the to click makes the target Chinese again, and translation
        // still works with the pair set this way.
        View root = panel();
        click(root, R.id.ll_from_lang);
        assertEquals("英语", text(root, R.id.tv_lang_from));
        assertEquals("英语", text(root, R.id.tv_lang_to));
        click(root, R.id.ll_to_lang);
        assertEquals("简体中文", text(root, R.id.tv_lang_to));
        translate(root, "thank you");
        assertEquals("谢谢", text(root, R.id.tv_result));
        click(root, R.id.ll_from_lang);
        assertEquals("简体中文", text(root, R.id.tv_lang_from));
    }

    @Test
    public void aFailedTranslationClearsTheResultAndSaysWhy() {
        View root = panel();
        // An empty input is refused with a toast asking for text first.
        click(root, R.id.btn_translate);
        assertEquals("请先输入需要翻译的内容", toast());

        // A successful translation comes first, so there is a result for the failure to clear.
        translate(root, "谢谢");
        TranslateConfig.INSTANCE.setBaseUrl("http://127.0.0.1:1");
        // Cleared so that toast() returns null until the failure's toast appears. Otherwise the
        // empty-input toast above would satisfy waitFor at once.
        ShadowToast.reset();
        ((EditText) root.findViewById(R.id.et_content)).setText("你好");
        click(root, R.id.btn_translate);
        waitFor(() -> toast() != null);
        assertEquals("", text(root, R.id.tv_result));
        assertEquals("无法连接服务器，请检查网络", toast());
        // After the failure the button is enabled and labelled 翻译 again, which is the state the
        // translate helper waits for.
        assertTrue(root.findViewById(R.id.btn_translate).isEnabled());
        assertEquals("翻译", text(root, R.id.btn_translate));
    }

    // ---------------- helpers ----------------

    /** A restored shell (saved state given) selects no tab of its own: only the course tab's page is in it. */
    private static View courseTab() {
        // An empty Bundle still counts as saved state, so the activity is set up as restored.
        // Shell.tap then finds the 课程 title and clicks it.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup(new Bundle()).get();
        Shell.tap(shell, "课程");
        return shell.getWindow().getDecorView();
    }

    private static View panel() {
        View root = courseTab();
        // The panel starts collapsed, so one click opens it for the translation tests.
        click(root, R.id.ll_zhankai);
        return root;
    }

    private static void translate(View root, String input) {
        ((EditText) root.findViewById(R.id.et_content)).setText(input);
        // The previous result is kept so the check below passes only on a new, non-empty answer.
        // For example, after "hello world", translating "thank you" must yield something else;
        // text whose answer equals the current result would fail.
        String old = text(root, R.id.tv_result);
        click(root, R.id.btn_translate);
        // The end of the request is read from btn_translate being enabled again. If the button
        // never leaves the enabled state, the wait ends at once and the check sees the old text.
        waitFor(() -> root.findViewById(R.id.btn_translate).isEnabled());
        assertTrue(!text(root, R.id.tv_result).isEmpty() && !text(root, R.id.tv_result).equals(old));
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here. Idling the main looper then runs what the listener posted.
        assertTrue(root.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void tap(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs plus a layout give the list a size, so it binds view holders
        // for the rows that fit. A row outside that area has no holder, and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        // Throws if the id is absent from the tree or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** ToastUtils shows its own view: the text is in its android.R.id.message. */
    private static String toast() {
        // Idled first so a toast queued by the last action has been shown. Plain toasts answer
        // through the shadow's text, custom-view ones through their message TextView, and null
        // means no toast yet.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    private static Intent nextStarted() {
        // Each call removes the intent it returns from the application's queue of started
        // activities, so repeated calls read launches in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms for up to 20 seconds, idling the main looper each pass so callbacks
        // posted from background threads can run. An interrupt becomes an assertion failure.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
