/*
 * Tests the word features reached from the home tab of ShellActivity: editing the daily plan,
 * learning words with speech, reviewing learned words and looking up a word. Every test builds the
 * home screen first, opens each target screen from the intent that a home tap starts, and brings
 * home back with pause and resume so it re-reads stored counts. Learned words live in
 * RoomUtil_danci, whose reads and writes run off the main thread and report through callbacks, so
 * checks poll with await while running the main looper. Text-to-speech comes from Robolectric's
 * TextToSpeech shadow, initialised by hand through readyTts and released after every test through
 * TTSManager.
 */
package com.example.module_lzq_yingyu5530home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.activity.Actiivty_xiugaijihua;
import com.example.module_lzq_yingyu5530home.activity.Activity_danciplay;
import com.example.module_lzq_yingyu5530home.activity.Activity_yixuexi;
import com.example.module_lzq_yingyu5530home.activity.SelectWordsActivity;
import com.example.module_lzq_yingyu5530home.util.RoomUtil_danci;
import com.example.module_lzq_yingyu5530home.util.SP;
import com.example.module_lzq_yingyu5530home.util.TTSManager;
import com.example.yingyu5530.ShellActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Word plan, learning words, review and word search, each from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class WordPlanLearnReviewSearchTest {

    /**
     * The controller is kept instead of the activity so that backToHome can drive home through
     * pause and resume.
     */
    private ActivityController<ShellActivity> home;

    @Before
    public void openHome() {
        // Marks US English as available in the speech shadow before any screen creates a
        // TextToSpeech, so asking for that language finds it supported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        home = Robolectric.buildActivity(ShellActivity.class).setup();
    }

    @After
    public void releaseTts() {
        // Releases whatever TTSManager holds for the application, so speech set up in one test
        // does not carry into the next.
        TTSManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    /** Taps a home view and opens the screen it starts. */
    private <T extends Activity> T openFromHome(int id, Class<T> cls) {
        home.get().findViewById(id).performClick();
        // Some home taps start their screen only after background work, such as review reading the
        // database first, so this waits with peek, which leaves the intent queued for the read
        // below.
        await(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void backToHome() {
        // Pausing and resuming home runs its resume path again, which is where the tests expect
        // the plan and learned counts to be redrawn.
        home.pause().resume();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier done) {
        // Up to 300 rounds of running the main looper and sleeping 10 ms, about 3 seconds, so
        // database threads can finish and post their callbacks.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is wrapped in an unchecked exception so that callers and lambdas
                // need not declare it.
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The learned words once the queued database work (reads and the inserts they start) is done. */
    private static List<RoomUtil_danci.Item> learned() {
        AtomicReference<List<RoomUtil_danci.Item>> result = new AtomicReference<>();
        // Two reads in a row: a tap can queue a read that in turn starts an insert, so the first
        // pass may finish before that insert lands, while the second pass is queued after it and
        // sees the final list.
        for (int pass = 0; pass < 2; pass++) {
            // The slot is cleared every pass so the await below waits for this pass's callback and
            // not the previous one.
            result.set(null);
            RoomUtil_danci.getAllItems(RuntimeEnvironment.getApplication(), new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
                @Override
                public void onSuccess(List<RoomUtil_danci.Item> items) {
                    result.set(items);
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
            await(() -> result.get() != null);
        }
        return result.get();
    }

    private static TextToSpeech readyTts() {
        // Takes the most recently created TextToSpeech, so it must be called after the screen
        // under test has built its engine.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow does not call onInit by itself; firing SUCCESS by hand is what lets the
        // screen's speech calls go through.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void planPickedInEditorIsSavedAndShownOnHome() {
        Actiivty_xiugaijihua editor = openFromHome(R.id.iv_yingyuhome_xiugai, Actiivty_xiugaijihua.class);
        View picker = editor.findViewById(R.id.pickerView);
        // One picker row is treated as 44 dp; at density 1 that is 44 px, so the drag below goes
        // from y=300 up to y=212, two rows.
        float step = 44 * editor.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // The test expects this two-row drag to move the daily count from the default 10 to 20, as
        // the home assertion "每日20词" checks later.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300 - 2 * step, 0));

        editor.findViewById(R.id.tv_xiugaicishu_cishu).performClick();
        RecyclerView books = editor.findViewById(R.id.rlcv_cishu);
        // Measuring and laying out the list makes the RecyclerView create view holders; without
        // this, position 3 has no holder to click.
        books.measure(0, 0);
        books.layout(0, 0, 1000, 3000);
        // Position 3 is the word book that home later shows as "高级词汇".
        books.findViewHolderForAdapterPosition(3).itemView.performClick();
        editor.findViewById(R.id.iv_xiugaibaocun).performClick();
        assertEquals("计划修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        backToHome();
        await(() -> text(home.get(), R.id.tv_yingyutwo_numberdays).equals("每日20词"));
        assertEquals("高级词汇", text(home.get(), R.id.tv_wordbook_name));
        // Right after the plan is saved nothing has been learned, so the new-word count shows the
        // full 20 of 20.
        assertEquals("20/20", text(home.get(), R.id.tv_new_count));
    }

    @Test
    public void savingWithoutScrollingKeepsTheShownCountOfTen() {
        Actiivty_xiugaijihua editor = openFromHome(R.id.iv_yingyuhome_xiugai, Actiivty_xiugaijihua.class);
        editor.findViewById(R.id.iv_xiugaibaocun).performClick();
        // Saving without touching the picker still stores 10 under "position" and 1 under "jihua".
        assertEquals(10, SP.getInt(editor, "position", 0));
        assertEquals(1, SP.getInt(editor, "jihua", -1));
    }

    @Test
    public void learningRecordsPlayedAndNextWordsOnceAndHomeCountsThem() {
        Activity_danciplay play = openFromHome(R.id.iv_yingyudancihome_xuexi, Activity_danciplay.class);
        TextToSpeech tts = readyTts();
        assertEquals("单词学习", text(play, R.id.tv_danciplayname));
        String first = text(play, R.id.tv_word);
        assertFalse(first.isEmpty());

        play.findViewById(R.id.iv_danciplay_play).performClick();
        // Play speaks exactly the word on screen.
        assertEquals(first, shadowOf(tts).getLastSpokenText());
        // The first play records the word, the second play of the same word records nothing more,
        // next adds one, and going back to a word already recorded adds nothing.
        assertEquals(1, learned().size());
        play.findViewById(R.id.iv_danciplay_play).performClick();
        assertEquals(1, learned().size());
        play.findViewById(R.id.iv_danciplay_xiayige).performClick();
        assertEquals(2, learned().size());
        play.findViewById(R.id.iv_danciplay_shangyige).performClick();
        assertEquals(first, text(play, R.id.tv_word));
        assertEquals(2, learned().size());

        play.findViewById(R.id.tv_danciplayjiashengci).performClick();
        // The label changes after a background step, so the test polls until it reads "已加入单词本".
        await(() -> text(play, R.id.tv_danciplayjiashengci).equals("已加入单词本"));

        backToHome();
        // Home counts both recorded words once it resumes.
        await(() -> text(home.get(), R.id.tv_yingyutwo_yixue).equals("已学：2词"));
    }

    @Test
    public void speechErrorFromEngineThreadShowsToast() throws Exception {
        openFromHome(R.id.iv_yingyudancihome_xuexi, Activity_danciplay.class);
        TextToSpeech tts = readyTts();
        // The error callback is fired from a separate thread, as a speech engine would do, and the
        // toast only appears after the main looper runs, so the listener has to hand its work to
        // the main thread.
        Thread engine = new Thread(() -> shadowOf(tts).getUtteranceProgressListener().onError("u", TextToSpeech.ERROR_SYNTHESIS));
        engine.start();
        engine.join();
        ShadowLooper.idleMainLooper();
        assertEquals("语音播放失败，请检查系统语音设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewWithNothingLearnedShowsHint() {
        // With no learned words, the review tap shows a hint toast and starts no screen.
        home.get().findViewById(R.id.iv_fuxi).performClick();
        await(() -> "还没有开始学新单词哦".equals(ShadowToast.getTextOfLatestToast()));
        // null here means the review tap never started an activity.
        assertEquals(null, shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void reviewOfOneLearnedWordShowsAndSpeaksItWithinBounds() {
        Activity_danciplay play = openFromHome(R.id.iv_yingyudancihome_xuexi, Activity_danciplay.class);
        readyTts();
        String word = text(play, R.id.tv_word);
        play.findViewById(R.id.iv_danciplay_play).performClick();
        assertEquals(1, learned().size());

        // The review screen is opened only after learned() has confirmed the one record is stored.
        Activity_yixuexi review = openFromHome(R.id.iv_fuxi, Activity_yixuexi.class);
        TextToSpeech tts = readyTts();
        await(() -> text(review, R.id.tv_word).equals(word));
        // On the review screen the add-to-word-book control stays INVISIBLE, so it keeps its space
        // but cannot be seen.
        assertEquals(View.INVISIBLE, review.findViewById(R.id.tv_danciplayjiashengci).getVisibility());
        review.findViewById(R.id.iv_danciplay_play).performClick();
        assertEquals(word, shadowOf(tts).getLastSpokenText());
        // With a single word, both next and previous are at the list's edge and each answers with
        // a bounds toast instead of moving.
        review.findViewById(R.id.iv_danciplay_xiayige).performClick();
        assertEquals("已经是最后一个单词了", ShadowToast.getTextOfLatestToast());
        review.findViewById(R.id.iv_danciplay_shangyige).performClick();
        assertEquals("已经是第一个单词了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewTappedBeforeItsWordsHaveLoadedFindsNoWord() throws Exception {
        // the database's one worker is held, so the review screen's load waits behind it
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        // This callback blocks inside onSuccess until the latch opens, holding up the database
        // work queued after it.
        RoomUtil_danci.getAllItems(RuntimeEnvironment.getApplication(), new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_danci.Item> items) {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
        try {
            // Built without an intent, the review screen's own load is still queued behind the
            // blocked callback, so every tap below finds an empty list.
            Activity_yixuexi review = Robolectric.buildActivity(Activity_yixuexi.class).setup().get();
            TextToSpeech tts = readyTts();
            review.findViewById(R.id.iv_danciplay_play).performClick();
            // With no word loaded, play speaks nothing, so the shadow's last spoken text stays
            // null.
            assertEquals(null, shadowOf(tts).getLastSpokenText());
            review.findViewById(R.id.iv_danciplay_xiayige).performClick();
            assertEquals("已经是最后一个单词了", ShadowToast.getTextOfLatestToast());
            review.findViewById(R.id.iv_danciplay_shangyige).performClick();
            assertEquals("已经是第一个单词了", ShadowToast.getTextOfLatestToast());
        } finally {
            // The latch is released in finally so a failed assertion cannot leave the database
            // worker blocked for later tests.
            busy.countDown();
        }
    }

    @Test
    public void wordSearchFindsShippedWordAndReportsEmptyAndUnknown() {
        SelectWordsActivity search = openFromHome(R.id.layout_search, SelectWordsActivity.class);
        EditText field = search.findViewById(R.id.etContent);
        // Searching with an empty field only shows a toast asking for a word.
        search.findViewById(R.id.ivStartSelect).performClick();
        assertEquals("请输入要查询的单词", ShadowToast.getTextOfLatestToast());

        // Surrounding spaces and upper case are accepted: " Abandon " matches the stored entry
        // "abandon".
        field.setText(" Abandon ");
        search.findViewById(R.id.ivStartSelect).performClick();
        assertEquals("abandon  /əˈbændən/", text(search, R.id.tvEnglishZd));
        assertEquals("vt. 放弃；抛弃", text(search, R.id.tvEnglishZdDesc));

        field.setText("qwertyuiop");
        search.findViewById(R.id.ivStartSelect).performClick();
        // An unknown word is reported in the description view, not through a toast.
        assertEquals("没有查到这个单词", text(search, R.id.tvEnglishZdDesc));
    }
}
