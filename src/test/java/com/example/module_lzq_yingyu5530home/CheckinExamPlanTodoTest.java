package com.example.module_lzq_yingyu5530home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.activity.Actiivty_xiugaijihua;
import com.example.module_lzq_yingyu5530home.activity.ExamActivity;
import com.example.module_lzq_yingyu5530home.activity.ExamAddActivity;
import com.example.module_lzq_yingyu5530home.activity.PlanActivity;
import com.example.module_lzq_yingyu5530home.activity.PlanAddActivity;
import com.example.module_lzq_yingyu5530home.activity.TodoActivity;
import com.example.module_lzq_yingyu5530home.activity.WordbookActivity;
import com.example.module_lzq_yingyu5530home.bean.PlanBean;
import com.example.module_lzq_yingyu5530home.bean.TodoBean;
import com.example.module_lzq_yingyu5530home.bean.WordbookBean;
import com.example.module_lzq_yingyu5530home.data.Yingyu5530Books;
import com.example.module_lzq_yingyu5530home.dialog.RemindTimeSheetDialog;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;
import com.example.yingyu5530.ShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CheckinExamPlanTodoTest {

    /**
     * The store of this test's application; assertions read it directly rather than through the
     * screens.
     */
    private final Yingyu5530Store store = Yingyu5530Store.get(RuntimeEnvironment.getApplication());

    private static String rowText(RecyclerView rv, int position, int id) {
        // A RecyclerView creates view holders only after measure and layout. The fixed 1000 by
        // 2000 area puts the rows on screen; a row outside it yields null and then a
        // NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void pick(int item) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void checkInFromHomeThenSecondCheckInIsRefused() {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        shell.findViewById(R.id.btn_checkin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_checkin_today).performClick();
        assertEquals(1, store.getCheckinDays());
        // The dialog's day count and the home button's label must both show the new count right
        // after the tap.
        assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_signin_days)).getText().toString());
        assertEquals("已连续签到 1 天", ((TextView) shell.findViewById(R.id.btn_checkin)).getText().toString());
        // A second check-in on the same day is refused with a toast and leaves the count at 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_checkin_today).performClick();
        assertEquals("今天已经打过卡啦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.getCheckinDays());
    }

    @Test
    public void addedExamShowsInListWithDaysLeftAndEmptyFieldsAreRefused() {
        ExamAddActivity add = Robolectric.buildActivity(ExamAddActivity.class).setup().get();
        // Validation checks the subject first and the time second, so each empty field is reported
        // in turn before the save succeeds.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入考试科目", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_subject)).setText("雅思");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择考试时间", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_exam_time)).setText(Yingyu5530DateUtil.todayPlusDays(30));
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());

        ExamActivity list = Robolectric.buildActivity(ExamActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_exam);
        // A new exam is appended, so it is the last row.
        int last = rv.getAdapter().getItemCount() - 1;
        assertEquals("雅思", rowText(rv, last, R.id.tv_exam_name));
        assertEquals("30", rowText(rv, last, R.id.tv_exam_days));
    }

    @Test
    public void pastExamShowsZeroDaysLeft() {
        ExamAddActivity add = Robolectric.buildActivity(ExamAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_subject)).setText("托福");
        ((TextView) add.findViewById(R.id.tv_exam_time)).setText(Yingyu5530DateUtil.todayPlusDays(-3));
        add.findViewById(R.id.btn_save).performClick();
        RecyclerView rv = Robolectric.buildActivity(ExamActivity.class).setup().get().findViewById(R.id.rv_exam);
        // An exam three days in the past shows 0, not -3.
        assertEquals("0", rowText(rv, rv.getAdapter().getItemCount() - 1, R.id.tv_exam_days));
    }

    @Test
    public void addedPlanGetsItsSubLineAndCanBeMarkedDone() {
        PlanAddActivity add = Robolectric.buildActivity(PlanAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("听力训练");
        add.findViewById(R.id.btn_pick_amount).performClick();
        // pick(3) and pick(1) choose the fourth amount entry and the second cost entry. The
        // expected sub line is built from the numbers the plan saved: cost 20 and amount 5 would
        // give 每节 20 分钟 · 共 5章.
        pick(3);
        add.findViewById(R.id.btn_pick_cost).performClick();
        pick(1);
        add.findViewById(R.id.btn_save).performClick();
        PlanBean saved = store.getPlans().get(store.getPlans().size() - 1);
        assertEquals("听力训练", saved.getName());
        assertEquals("每节 " + saved.getCost() + " 分钟 · 共 " + saved.getAmount() + "章", saved.getSub());

        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class).setup().get();
        RecyclerView rv = plans.findViewById(R.id.rv_plan);
        int pos = rv.getAdapter().getItemCount() - 1;
        assertEquals("听力训练", rowText(rv, pos, R.id.tv_plan_name));
        // Tapping done on the row must mark the stored plan done, not only the row.
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.btn_plan_done).performClick();
        assertTrue(store.getPlans().get(store.getPlans().size() - 1).isDone());
    }

    @Test
    public void todoListShowsOnlyTodaysWeekdayAndFiltersDone() {
        boolean[] today = new boolean[7];
        today[Yingyu5530DateUtil.todayWeekIndex()] = true;
        boolean[] otherDay = new boolean[7];
        // The modulo wraps the last index, so 6 becomes 0, and b never falls on today.
        otherDay[(Yingyu5530DateUtil.todayWeekIndex() + 1) % 7] = true;
        List<TodoBean> todos = new ArrayList<>();
        TodoBean a = new TodoBean("背单词", "每天08:00", false);
        a.setDays(today);
        TodoBean b = new TodoBean("听写", "周日08:00", false);
        b.setDays(otherDay);
        todos.add(a);
        todos.add(b);
        store.seedOnce();
        store.saveTodos(todos);

        TodoActivity activity = Robolectric.buildActivity(TodoActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_todo);
        // Only a is due today, so b is filtered out even though it is stored.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("背单词", rowText(rv, 0, R.id.tv_todo_name));
        // Tapping the card marks a done: after that the to-do tab shows nothing and the done tab
        // shows a.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card).performClick();
        activity.findViewById(R.id.tab_todo_todo).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        activity.findViewById(R.id.tab_todo_done).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void remindSheetTextFollowsTheChosenDays() {
        String[] picked = new String[1];
        // Confirming without changes must return the initial text unchanged.
        RemindTimeSheetDialog sheet = new RemindTimeSheetDialog(
                Robolectric.buildActivity(TodoActivity.class).setup().get(), "周一、周三08:05",
                (text, h, m, forever, days) -> picked[0] = text);
        sheet.show();
        sheet.findViewById(R.id.btn_sheet_confirm).performClick();
        assertEquals("周一、周三08:05", picked[0]);

        // This sheet is built on the application context instead of an activity, and it must still
        // show.
        sheet = new RemindTimeSheetDialog(RuntimeEnvironment.getApplication(), "周一08:05",
                (text, h, m, forever, days) -> picked[0] = text);
        sheet.show();
        // Starting from 周一 and tapping the other six days selects the whole week, which the text
        // collapses to 每天 before the time.
        for (int day : new int[]{R.id.btn_week_2, R.id.btn_week_3, R.id.btn_week_4, R.id.btn_week_5, R.id.btn_week_6, R.id.btn_week_7}) {
            sheet.findViewById(day).performClick();
        }
        sheet.findViewById(R.id.btn_sheet_confirm).performClick();
        assertEquals("每天08:05", picked[0]);
    }

    @Test
    public void theBookChosenInTheWordbookIsTheHomeCardsAndThePlansBook() throws InterruptedException {
        ActivityController<ShellActivity> home = Robolectric.buildActivity(ShellActivity.class).setup();
        // Two passes, so the second one checks switching from one chosen book to another, not only
        // the first choice.
        for (String book : new String[]{"考研词汇", "雅思词汇"}) {
            home.get().findViewById(R.id.btn_change_plan).performClick();
            Intent next = Shadows.shadowOf(home.get()).getNextStartedActivity();
            assertEquals(WordbookActivity.class.getName(), next.getComponent().getClassName());
            WordbookActivity books = Robolectric.buildActivity(WordbookActivity.class, next).setup().get();
            RecyclerView rv = books.findViewById(R.id.rv_book);
            // The row position is the book's index in Yingyu5530Books.all(). A name that is not
            // found gives -1 and fails on the holder lookup.
            int position = Yingyu5530Books.all().stream().map(WordbookBean::getName).collect(Collectors.toList()).indexOf(book);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_book).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(books.isFinishing());
            // Choosing a book finishes the wordbook screen and resets the learned-word count to 0.
            assertEquals(0, store.getWordLearned());

            // Pausing and resuming makes the home screen read the chosen book again.
            home.pause().resume();
            // the home card's last word comes with the learned-word count read from the database
            TextView learned = home.get().findViewById(R.id.tv_yingyutwo_yixue);
            // Up to 200 rounds of 10 ms real sleep, idling the looper after each, until the label
            // starts with 已学：.
            for (int i = 0; i < 200 && !learned.getText().toString().startsWith("已学："); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(book, ((TextView) home.get().findViewById(R.id.tv_wordbook_name)).getText().toString());

            Actiivty_xiugaijihua plan = Robolectric.buildActivity(Actiivty_xiugaijihua.class).setup().get();
            RecyclerView shelf = plan.findViewById(R.id.rlcv_cishu);
            // The plan screen's shelf has one extra row ahead of the books, so the chosen book
            // sits at position + 1 with its chosen marker visible.
            assertEquals(book, rowText(shelf, position + 1, R.id.tv_itemshuname));
            assertEquals(View.VISIBLE, shelf.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(R.id.tv_itemshuis).getVisibility());
        }
    }
}
