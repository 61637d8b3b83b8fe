/*
 * Tests the IELTS reading papers and the speaking and writing banks reached from the home screen.
 * Month buttons on the home tab open Activity_zhentis, which queries its questions off the main
 * thread; a tapped row starts Yingyu5530TikuDetailActivity with "dbTitle" and "innerPosition", and
 * that screen hosts a question page and a reading page in a two-tab ViewPager with shared timers.
 * The IELTS tab of the shell lists one tab per paper, the speaking and writing cards open list
 * screens whose items show a dialog, and the helpers poll, force layouts and dig views out of the
 * hierarchy so each of these can be checked.
 */
package com.example.module_lzq_yingyu5530home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.module_lzq_yingyu5530home.activity.Activity_zhentis;
import com.example.module_lzq_yingyu5530home.activity.yasi.Yingyu5530TikuDetailActivity;
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiReadFragment;
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiTikuDetailFragment;
import com.example.yingyu5530.ShellActivity;
import com.jtkj.module_education_tools.activity.kouyu.KouYuActivity;
import com.jtkj.module_education_tools.activity.zuowen.XieZuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class YasiPapersBanksTest {

    /** Lets the queries' IO threads finish and the main looper run what they post back. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 10 ms real sleep and then 20 ms of main-looper time, so IO threads
        // have time to finish before their posted results are run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static int count(RecyclerView rv) {
        // The adapter is only set once results arrive, so a missing adapter counts as zero rows
        // and waitFor keeps polling.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Exact measure specs and a fixed 1000 by 3000 layout make the RecyclerView bind its rows;
        // without them findViewHolderForAdapterPosition returns null and the itemView access
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from) {
        // Each call takes and removes the next started intent, so every click must be followed by
        // exactly one call.
        return shadowOf(from).getNextStartedActivity();
    }

    private static ShellActivity shell() {
        return Robolectric.buildActivity(ShellActivity.class).setup().get();
    }

    /** Home button of that month → the month's paper list. */
    private static Activity_zhentis monthList(ShellActivity shell, int button) throws InterruptedException {
        shell.findViewById(button).performClick();
        Intent intent = next(shell);
        assertEquals(Activity_zhentis.class.getName(), intent.getComponent().getClassName());
        Activity_zhentis list = Robolectric.buildActivity(Activity_zhentis.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Returns only after the month's query has filled the list, so the caller can read rows at
        // once.
        waitFor(() -> count(rv) > 0);
        return list;
    }

    private static Yingyu5530TikuDetailActivity detail(String dbTitle, int position) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Yingyu5530TikuDetailActivity.class)
                .putExtra("dbTitle", dbTitle).putExtra("title", dbTitle).putExtra("innerPosition", position);
        Yingyu5530TikuDetailActivity activity = Robolectric.buildActivity(Yingyu5530TikuDetailActivity.class, intent).setup().get();
        // Running the main looper once lets the pager attach its fragments before page() looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> View page(FragmentActivity activity, Class<T> cls) {
        // Scans the fragment manager for the first fragment of the class and fails the test if
        // none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    @Test
    public void januaryButtonListsJanuaryQuestionsAndOpensDetail() throws Exception {
        Activity_zhentis list = monthList(shell(), R.id.btn_read_1);
        assertEquals("一月真题", text(list.getWindow().getDecorView(), R.id.tv_zhentisname));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertEquals(3, count(rv));
        View second = row(rv, 1);
        // Row position 1 shows index "02", one higher than its position and padded to two digits.
        assertEquals("02", text(second, R.id.tv_index));
        assertEquals("Choose TWO letters, A-E.", text(second, R.id.tv_title));
        second.performClick();
        Intent open = next(list);
        assertEquals(Yingyu5530TikuDetailActivity.class.getName(), open.getComponent().getClassName());
        // The second January row belongs to paper 1 and opens it at inner position 1.
        assertEquals("一月 雅思阅读真题 1", open.getStringExtra("dbTitle"));
        assertEquals(1, open.getIntExtra("innerPosition", -1));
    }

    @Test
    public void eachMonthButtonListsOnlyThatMonthsPapers() throws Exception {
        ShellActivity shell = shell();
        int[] buttons = {R.id.btn_read_1, R.id.btn_read_2, R.id.btn_read_3, R.id.btn_read_4, R.id.btn_read_5, R.id.btn_read_6};
        String[] months = {"一月", "二月", "三月", "四月", "五月", "六月"};
        // Expected row counts per month, in the same order as buttons and months.
        int[] sizes = {3, 2, 2, 2, 2, 3};
        for (int m = 0; m < 6; m++) {
            Activity_zhentis list = monthList(shell, buttons[m]);
            RecyclerView rv = list.findViewById(R.id.rv_list);
            // The month name is the assertion message, so a failure names the month whose count
            // was wrong.
            assertEquals(months[m], sizes[m], count(rv));
            for (int i = 0; i < count(rv); i++) {
                row(rv, i).performClick();
                // Every row's "dbTitle" starts with the month's name, so no paper from another
                // month is listed.
                assertTrue(next(list).getStringExtra("dbTitle").startsWith(months[m]));
            }
        }
    }

    @Test
    public void detailHostShowsTitleTwoTabsAndPushesElapsedTime() {
        Yingyu5530TikuDetailActivity activity = detail("一月 雅思阅读真题 1", 0);
        assertEquals("一月 雅思阅读真题 1", text(activity.getWindow().getDecorView(), R.id.tv_title));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        View question = page(activity, YasiTikuDetailFragment.class);
        assertEquals("用时 00:00", text(question, R.id.tv_timer));
        // After 2.5 seconds of looper time the timer reads 00:02, so it shows whole elapsed
        // seconds rounded down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("用时 00:02", text(question, R.id.tv_timer));

        activity.findViewById(R.id.ll_tab2).performClick();
        // One more second after switching to the reading tab: the reading page shows 00:03,
        // counted from when the screen opened, while the question page's text stays at 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // The underline of the chosen tab is VISIBLE and the other's is INVISIBLE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line2).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.line1).getVisibility());
        assertEquals("用时 00:03", text(page(activity, YasiReadFragment.class), R.id.tv_timer));
        assertEquals("用时 00:02", text(question, R.id.tv_timer));
    }

    @Test
    public void answerIsHiddenUntilToggled() {
        View question = page(detail("一月 雅思阅读真题 1", 0), YasiTikuDetailFragment.class);
        View answer = question.findViewById(R.id.ll_answer);
        // The answer block starts GONE; each tap of the label flips its visibility and switches
        // the label between "查看答案" and "隐藏答案".
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals("查看答案", text(question, R.id.tv_look_answer));
        question.findViewById(R.id.tv_look_answer).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("隐藏答案", text(question, R.id.tv_look_answer));
        assertEquals("正确答案：B", text(question, R.id.tv_answer));
        question.findViewById(R.id.tv_look_answer).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void eachQuestionTypeIsParsed() {
        View radio = page(detail("一月 雅思阅读真题 1", 0), YasiTikuDetailFragment.class);
        assertEquals("单选题", text(radio, R.id.tv_tm_type));
        // A single-choice question lists four options and keeps the reference block GONE.
        assertEquals(4, count(radio.findViewById(R.id.rv_option)));
        assertEquals(View.GONE, radio.findViewById(R.id.ll_a_info).getVisibility());

        View checkbox = page(detail("一月 雅思阅读真题 1", 1), YasiTikuDetailFragment.class);
        assertEquals("多选题", text(checkbox, R.id.tv_tm_type));
        assertEquals(5, count(checkbox.findViewById(R.id.rv_option)));
        // A multiple-choice answer shows its letters joined with " / ".
        assertEquals("正确答案：A / C", text(checkbox, R.id.tv_answer));

        View blank = page(detail("一月 雅思阅读真题 2", 0), YasiTikuDetailFragment.class);
        assertEquals("填空题", text(blank, R.id.tv_tm_type));
        assertEquals(1, count(blank.findViewById(R.id.rv_desc)));
        assertEquals("ONE WORD ONLY", text(blank, R.id.tv_data));
        // A fill-in question shows its word-limit text in tv_data.
        assertEquals(View.VISIBLE, blank.findViewById(R.id.tv_data).getVisibility());

        View table = page(detail("三月 雅思阅读真题 1", 0), YasiTikuDetailFragment.class);
        assertEquals(3, count(table.findViewById(R.id.rv_data)));
        // A table question fills rv_data with three rows and hides tv_data, so tv_data is used
        // only when there is no table.
        assertEquals(View.GONE, table.findViewById(R.id.tv_data).getVisibility());

        View dropdown = page(detail("二月 雅思阅读真题 1", 0), YasiTikuDetailFragment.class);
        assertEquals("下拉选项题", text(dropdown, R.id.tv_tm_type));
        assertEquals(3, count(dropdown.findViewById(R.id.rv_dropdown)));
        // A drop-down question fills both the choice list and the info list, three rows each.
        assertEquals(3, count(dropdown.findViewById(R.id.rv_infos)));

        View withReference = page(detail("二月 雅思阅读真题 1", 1), YasiTikuDetailFragment.class);
        // When a question has a reference, ll_a_info is VISIBLE with "Reference" as its title.
        assertEquals(View.VISIBLE, withReference.findViewById(R.id.ll_a_info).getVisibility());
        assertEquals("Reference", text(withReference, R.id.tv_title2));
    }

    @Test
    public void readingPageShowsParagraphsAndHidesOriginal() {
        // The reading page is on the second tab, and its paragraphs come from the paper named in
        // the intent whatever the inner position.
        View read = page(detail("四月 雅思阅读真题 1", 1), YasiReadFragment.class);
        RecyclerView origin = read.findViewById(R.id.rv_origin);
        assertEquals(3, count(origin));
        assertTrue(text(row(origin, 0), R.id.tv_content).startsWith("Scientists once believed"));
        assertEquals("隐藏原文", text(read, R.id.tv_yw));
        read.findViewById(R.id.tv_yw).performClick();
        // Tapping the label hides the paragraph list (GONE) and changes the label to "显示原文".
        assertEquals(View.GONE, origin.getVisibility());
        assertEquals("显示原文", text(read, R.id.tv_yw));
    }

    @Test
    public void ieltsTabHasOneTabPerPaperSortedByMonthAndOpensQuestions() throws Exception {
        ShellActivity shell = shell();
        // The tab bar is taken as the second child of the root view inside the content frame, and
        // the tab labelled "雅思" is clicked.
        ViewGroup bar = (ViewGroup) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tabBar = (ViewGroup) bar.getChildAt(1);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            if ("雅思".contentEquals(((TextView) tabBar.getChildAt(i)).getText())) tabBar.getChildAt(i).performClick();
        }
        // TabLayout keeps its tab views inside its first child, so the tabs are counted there.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) shell.findViewById(R.id.tablayout)).getChildAt(0);
        // The tabs are added once the paper titles are queried, so the test waits for them to
        // appear.
        waitFor(() -> tabs.getChildCount() > 0);
        // Seven tabs, ordered by month, with January's two papers first.
        String[] labels = {"一月 0 1", "一月 0 2", "二月 0 1", "三月 0 1", "四月 0 1", "五月 0 1", "六月 0 1"};
        assertEquals(labels.length, tabs.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        tabs.getChildAt(2).performClick();
        ViewPager pager = shell.findViewById(R.id.viewpager);
        // Tapping tab 2 moves the pager to page 2, the February paper.
        assertEquals(2, pager.getCurrentItem());
        // getItem(2) is expected to return the fragment already attached at page 2; its view is
        // where the February list is read.
        View february = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        RecyclerView rv = february.findViewById(R.id.rv_list);
        // February's paper has two questions, and row 1 opens it at inner position 1.
        waitFor(() -> count(rv) == 2);
        row(rv, 1).performClick();
        Intent open = next(shell);
        assertEquals("二月 雅思阅读真题 1", open.getStringExtra("dbTitle"));
        assertEquals(1, open.getIntExtra("innerPosition", -1));
    }

    private static ListView bank(ShellActivity shell, int card, Class<?> cls) {
        shell.findViewById(card).performClick();
        Intent intent = next(shell);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The cast is unchecked; it only works because cls is always an Activity class here.
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The list is taken as the second child of the screen's root layout.
        return (ListView) root.getChildAt(1);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text is read from android.R.id.message, the standard message view of the
        // platform's alert dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void speakingCardOpensSpeakingBankWithReferenceAnswers() {
        ListView list = bank(shell(), R.id.card_speak, KouYuActivity.class);
        assertEquals(5, list.getAdapter().getCount());
        // Tapping item 2 opens a dialog whose message holds the prompt followed by "参考答案：" and a
        // newline before the reference answer.
        list.performItemClick(null, 2, 2);
        assertTrue(dialogMessage().startsWith("Describe a useful skill"));
        assertTrue(dialogMessage().contains("参考答案：\nA skill I find really useful is cooking."));
    }

    @Test
    public void writingCardOpensWritingBankWithModelEssays() {
        ListView list = bank(shell(), R.id.card_write, XieZuoActivity.class);
        assertEquals(4, list.getAdapter().getCount());
        // Item 1 of the writing bank shows its prompt and model essay in the same dialog layout.
        list.performItemClick(null, 1, 1);
        assertTrue(dialogMessage().contains("working from home"));
        assertTrue(dialogMessage().contains("参考答案：\nIn recent years"));
    }
}
