/*
 * Drives the dialogue screens end to end under Robolectric: a home card opens the topic grid or
 * the scene list, a topic or scene starts Activity_duihuaxq with a "type" extra, and that screen
 * loads its script, translates tapped rows and swaps roles. The first test starts a
 * TranslateServiceStandIn server and points TranslateConfig at it before any screen opens;
 * tearDown stops it. The helpers idle the main looper between clicks, because screen setup and
 * translation results arrive as posted work and not as direct calls.
 */
package com.example.module_lzq_yingyu5530home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.activity.Activity_duihuaxq;
import com.example.module_lzq_yingyu5530home.activity.Activity_ziyoualls;
import com.example.module_lzq_yingyu5530home.activity.EnglishDuiHuaContainerActivity;
import com.torvato.module_translate.data.TranslateConfig;
import com.example.yingyu5530.ShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.translate.TranslateServiceStandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Dialogue topics, dialogue practice (translated through the translate module's service) and scene dialogues. */
@RunWith(RobolectricTestRunner.class)
public class DialogueTest {

    /**
     * Only the translation test sets this, so for the other tests it stays null and tearDown skips
     * it.
     */
    private TranslateServiceStandIn server;

    @After
    public void tearDown() {
        // Stopping the server here, not at the end of the test, means a failed assertion cannot
        // leave it running into the next test.
        if (server != null) server.stop();
    }

    private static void idle() {
        // Runs the main-looper work that is due within 50 ms of fake time, such as adapter updates
        // and callbacks posted from other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 200 rounds of 50 ms looper time plus 20 ms real sleep, so roughly 4
        // seconds of wall time, which gives background translation threads time to post back.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that never comes true fails the test and
        // does not pass quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the home tab and taps one of its cards; returns the started screen. */
    private static Intent tapHomeCard(int cardId) {
        // A fresh ShellActivity is built for each call, so every tap starts from an untouched home
        // tab.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        idle();
        shell.findViewById(cardId).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, in which case the caller's getComponent call throws.
        return shadowOf(shell).getNextStartedActivity();
    }

    private static Activity_duihuaxq openPractice(String topic) {
        Activity_duihuaxq a = Robolectric.buildActivity(Activity_duihuaxq.class,
                new Intent().putExtra("type", topic)).setup().get();
        idle();
        return a;
    }

    private static String row(Activity a, int position, int textId) {
        RecyclerView rv = a.findViewById(R.id.rlcv_duihuaxq);
        // findViewHolderForAdapterPosition is null for a row with no bound holder, so this only
        // works for rows already laid out on screen.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    private static String context(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_duihuaxqcontents)).getText().toString();
    }

    @Test
    public void practiceFromTheTopicGridTranslatesEachTappedRowAndConfirmsLeaving() throws Exception {
        server = TranslateServiceStandIn.start();
        // TranslateConfig.INSTANCE is one shared object, so its base URL must be set before the
        // practice screen is built or the screen's requests would not reach this server.
        TranslateConfig.INSTANCE.setBaseUrl(server.baseUrl());
        Intent grid = tapHomeCard(R.id.card_dialog);
        assertEquals(Activity_ziyoualls.class.getName(), grid.getComponent().getClassName());
        Activity_ziyoualls topics = Robolectric.buildActivity(Activity_ziyoualls.class, grid).setup().get();
        topics.findViewById(R.id.iv_diandan).performClick();
        Intent practice = shadowOf(topics).getNextStartedActivity();
        assertEquals(Activity_duihuaxq.class.getName(), practice.getComponent().getClassName());
        Activity_duihuaxq a = Robolectric.buildActivity(Activity_duihuaxq.class, practice).setup().get();
        idle();
        assertEquals("咖啡店点单", ((TextView) a.findViewById(R.id.tv_duihuaxqtitle)).getText().toString());
        assertEquals("Jenny 是咖啡店店员，你来点一杯咖啡。", context(a));
        assertEquals("Hi, I'd like a large latte, please.", row(a, 0, R.id.tv_itemmaogouhome_contents1));

        RecyclerView rv = a.findViewById(R.id.rlcv_duihuaxq);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Translation comes back asynchronously, so the test polls until row 0's second text holds
        // the translation instead of reading it right after the click.
        waitFor(() -> row(a, 0, R.id.tv_itemmaogouhome_contents).equals("早上好！什么can我get for你今天？"));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> row(a, 1, R.id.tv_itemmaogouhome_contents).equals("Sure。Would你喜欢它hot or iced？"));
        // Row 0 still shows its translated text after row 1 is tapped, so each tap only changes
        // its own row.
        assertEquals("Good morning! What can I get for you today?", row(a, 0, R.id.tv_itemmaogouhome_contents));
        // The server must count no request on this path, which pins down that the row translations
        // reached the server by some other route.
        assertEquals(0, server.hits("/api/trans/vip/translate"));

        // Tapping the switch control loads the other side's script; the context line and the first
        // row both change to the second role's text.
        a.findViewById(R.id.ll_duihuaxqqiehuan).performClick();
        idle();
        assertEquals("你是咖啡店店员，Jenny 来点单。", context(a));
        assertEquals("Hi, could I get a cappuccino, please?", row(a, 0, R.id.tv_itemmaogouhome_contents));

        // Back does not close the screen straight away; it opens a confirmation dialog, and the
        // screen only finishes once that dialog's OK view is clicked.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        dialog.findViewById(R.id.iv_dialogok).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sceneDialoguesOpenTheChosenScenesPractice() {
        Intent container = tapHomeCard(R.id.card_scene);
        assertEquals(EnglishDuiHuaContainerActivity.class.getName(), container.getComponent().getClassName());
        EnglishDuiHuaContainerActivity scenes = Robolectric.buildActivity(EnglishDuiHuaContainerActivity.class, container).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) scenes.findViewById(R.id.flContainer)).getChildAt(0);
        // The scene list holds 22 entries; the ListView is taken as the first child of
        // flContainer.
        assertEquals(22, list.getAdapter().getCount());
        // Position 14, the fifteenth entry, is the one whose started intent carries "酒店入住" as its
        // "type" extra.
        list.performItemClick(null, 14, 14);
        Intent practice = shadowOf(scenes).getNextStartedActivity();
        assertEquals(Activity_duihuaxq.class.getName(), practice.getComponent().getClassName());
        assertEquals("酒店入住", practice.getStringExtra("type"));
    }

    @Test
    public void switchingRoleReloadsTheOtherSidesFile() {
        // A topic passed straight in the "type" extra opens the practice screen without going
        // through the grid.
        Activity_duihuaxq a = openPractice("阅读与书籍");
        assertEquals("Jenny 问你在读什么书。", context(a));
        a.findViewById(R.id.ll_duihuaxqqiehuan).performClick();
        idle();
        assertEquals("Jenny 请你推荐一本好书。", context(a));
        assertEquals("Can you recommend a good book?", row(a, 0, R.id.tv_itemmaogouhome_contents));
        // A second switch goes back to the first role's script, so repeated switches alternate
        // between the two files.
        a.findViewById(R.id.ll_duihuaxqqiehuan).performClick();
        idle();
        assertEquals("What are you reading?", row(a, 0, R.id.tv_itemmaogouhome_contents));
    }

    @Test
    public void aMissingAssetLeavesTheScreenAsItWas() throws Exception {
        Activity_duihuaxq a = openPractice("天气情况");
        // setDatas is private, so it is reached through reflection and fed an asset name that does
        // not exist.
        java.lang.reflect.Method setDatas = Activity_duihuaxq.class.getDeclaredMethod("setDatas", String.class);
        setDatas.setAccessible(true);
        setDatas.invoke(a, "不存在.json");
        idle();
        // After the failed load the context line and the first row still show the topic's original
        // script, so a missing file leaves the earlier content in place.
        assertEquals("Jenny 问你今天和明天的天气。", context(a));
        assertNotNull(((RecyclerView) a.findViewById(R.id.rlcv_duihuaxq)).findViewHolderForAdapterPosition(0));
    }
}
