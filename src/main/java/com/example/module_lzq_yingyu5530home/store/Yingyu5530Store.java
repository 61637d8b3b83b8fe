/*
 * Persists the home screen's exam list, check-in streak, word-book progress, study plans and
 * to-dos in one private SharedPreferences file, shared through a single process-wide instance.
 * Scalar values are stored as plain entries. The three lists are serialized with Gson to JSON
 * strings and read back through readList, which turns a missing or unreadable entry into an empty
 * list. Construction runs migrate before any getter can read, so keys left from an older schema
 * are cleared first. Every exam query goes through getNearestExam, which rescans the stored list,
 * and seedOnce fills plans and to-dos on first use.
 */
package com.example.module_lzq_yingyu5530home.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.module_lzq_yingyu5530home.bean.ExamBean;
import com.example.module_lzq_yingyu5530home.bean.PlanBean;
import com.example.module_lzq_yingyu5530home.bean.TodoBean;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 英语5530 首页 本地存储
 * <p>
 * 打卡/词书放 SharedPreferences；列表型（考试、计划、待办）存为 JSON 字符串。
 */
public class Yingyu5530Store {
    private static final String SP_NAME = "yingyu5530_home";
    private static final String K_EXAMS = "exams";
    private static final String K_WORD_BOOK = "word_book";
    private static final String K_WORD_LEARNED = "word_learned";
    private static final String K_WORD_TOTAL = "word_total";
    /** 用户未自定义时的兜底总词数 */
    private static final int DEF_WORD_TOTAL = 5322;
    /** 默认词书名 */
    private static final String DEF_WORD_BOOK = "英语四级词汇";
    /** 用户未自行设定时的默认已学词数 */
    private static final int DEF_WORD_LEARNED = 0;
    private static final String K_PLANS = "plans";
    private static final String K_TODOS = "todos";
    private static final String K_SEEDED = "seeded";
    /**
     * Anonymous TypeToken subclasses keep the generic element type, so Gson builds lists of the
     * bean classes rather than lists of maps.
     */
    private static final Type TYPE_EXAMS = new TypeToken<List<ExamBean>>() { }.getType();
    private static final Type TYPE_PLANS = new TypeToken<List<PlanBean>>() { }.getType();
    private static final Type TYPE_TODOS = new TypeToken<List<TodoBean>>() { }.getType();

    /** Keys for check-in: consecutive days + last check-in date (yyyy-MM-dd). */
    private static final String K_CHECKIN_DAYS = "checkin_days";
    private static final String K_CHECKIN_DATE = "checkin_date";

    private static final String K_EXAM_NAME = "exam_name";
    private static final String K_EXAM_DATE = "exam_date";

    /**
     * 数据 schema 版本号。本地存的版本低于 {@link #SCHEMA} 时，
     * 由 {@link #migrate()} 清掉旧值。
     */
    private static final String K_SCHEMA = "schema_version";
    /**
     * Raising this value makes every install with a lower stored version lose the keys removed in
     * migrate when the store is next created.
     */
    private static final int SCHEMA = 4;

    /**
     * volatile is needed for the double-checked locking in get, so that another thread never sees
     * a partly built instance.
     */
    private static volatile Yingyu5530Store sInstance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private Yingyu5530Store(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        migrate();
    }

    /**
     * schema 版本对齐：本地存的版本号低于当前 {@link #SCHEMA} 就把打卡、考试、待办及预置标记清掉，
     * 并写入当前版本号。
     */
    private void migrate() {
        // A missing version reads as 1, so a fresh install also passes through the removal step
        // and then records SCHEMA; removing absent keys does nothing. Plans and word-book keys are
        // kept. Clearing K_SEEDED makes seedOnce write its preset plans and to-dos again.
        int saved = sp.getInt(K_SCHEMA, 1);
        if (saved >= SCHEMA) return;
        sp.edit()
                .remove(K_CHECKIN_DAYS).remove(K_CHECKIN_DATE)
                .remove(K_EXAM_NAME).remove(K_EXAM_DATE)
                .remove(K_EXAMS).remove(K_SEEDED)
                .remove(K_TODOS)
                .putInt(K_SCHEMA, SCHEMA)
                .apply();
    }

    public static Yingyu5530Store get(Context context) {
        if (sInstance == null) {
            synchronized (Yingyu5530Store.class) {
                if (sInstance == null) {
                    // Only the first call's context is used, through its application context;
                    // later calls ignore their argument.
                    sInstance = new Yingyu5530Store(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    // ------------------------------------------------------------------
    // 考试 (列表，存 JSON)
    // ------------------------------------------------------------------

    /**
     * 返回离今日最近的考试（未来或今日）；若全部考试都已过，返回 null。
     */
    public ExamBean getNearestExam() {
        // Starting at MAX_VALUE lets the first valid upcoming exam always win. Example: exams at
        // offsets -2, 5 and 3 give the 3-day exam, because the -2 one is skipped.
        ExamBean best = null;
        int bestDays = Integer.MAX_VALUE;
        List<ExamBean> all = getExams();
        for (ExamBean e : all) {
            // Entries with no date are skipped instead of being passed to the date util.
            if (e == null || e.getDate() == null || e.getDate().isEmpty()) continue;
            int d = Yingyu5530DateUtil.daysUntil(e.getDate());
            if (d < 0) continue; // 已过去，跳过
            // The strict comparison keeps the earlier-listed exam when two fall on the same day.
            if (d < bestDays) {
                bestDays = d;
                best = e;
            }
        }
        return best;
    }

    /** 今天/未来是否有至少一个有日期的考试。 */
    public boolean hasExam() { return getNearestExam() != null; }

    /** 兼容旧调用点：语义等同 {@link #hasExam()}。 */
    @Deprecated
    public boolean hasExamDate() { return hasExam(); }

    /** 最近一场的考试名，没有时返回空串。 */
    public String getExamName() {
        ExamBean e = getNearestExam();
        return e == null || e.getName() == null ? "" : e.getName();
    }

    /** 最近一场的考试日期 (yyyy-MM-dd)，没有时返回空串。 */
    public String getExamDate() {
        ExamBean e = getNearestExam();
        return e == null || e.getDate() == null ? "" : e.getDate();
    }

    /** 据当前最近一场距今天数 daysLeft；没有考试返回 -1。 */
    public int getExamDaysLeft() {
        ExamBean e = getNearestExam();
        if (e == null) return -1;
        int d = Yingyu5530DateUtil.daysUntil(e.getDate());
        // Clamps the value so it is never negative once an exam was found, keeping -1 to mean "no
        // exam".
        return Math.max(d, 0);
    }

    public int getCheckinDays() {
        return sp.getInt(K_CHECKIN_DAYS, 0);
    }

    public void setCheckinDays(int days) {
        // Negative input is stored as 0.
        sp.edit().putInt(K_CHECKIN_DAYS, Math.max(days, 0)).apply();
    }

    /** 上次打卡日期 (yyyy-MM-dd)；未打卡过为空串。 */
    public String getLastCheckinDate() {
        return sp.getString(K_CHECKIN_DATE, "");
    }

    /** 今天是否已打过一次卡。 */
    public boolean isCheckedInToday() {
        // An empty last date never equals today, so a store that has never checked in reads as not
        // checked in.
        return Yingyu5530DateUtil.today().equals(getLastCheckinDate());
    }

    /**
     * 打一次卡：
     * <ul>
     *   <li>今天第一次打卡时，按「是否接续昨日打卡」递增连续天数；</li>
     *   <li>若昨日没打卡，断连续计数从 1 重新计；</li>
     *   <li>已打过 → 返回 -1 不动。</li>
     * </ul>
     *
     * @return 打卡后的连续天数；今日已打则返回 -1。
     */
    public int checkIn() {
        if (isCheckedInToday()) return -1;
        String last = getLastCheckinDate();
        int days;
        // The streak continues only when the last check-in was exactly yesterday. Example: last =
        // yesterday with 4 stored gives 5; a last check-in two days ago, or none at all, gives 1.
        if (last.isEmpty() || !Yingyu5530DateUtil.yesterday().equals(last)) {
            days = 1;
        } else {
            days = getCheckinDays() + 1;
        }
        // Streak and date are written in one edit so they are saved together. apply updates the
        // in-memory values at once, so isCheckedInToday is true right afterward and a second call
        // returns -1.
        sp.edit()
                .putInt(K_CHECKIN_DAYS, days)
                .putString(K_CHECKIN_DATE, Yingyu5530DateUtil.today())
                .apply();
        return days;
    }

    /** 当前词书名，未设置时返回默认「英语四级词汇」。 */
    public String getWordBook() {
        String v = sp.getString(K_WORD_BOOK, "");
        // An empty stored name falls back to the default book, as a missing one does.
        return v == null || v.isEmpty() ? DEF_WORD_BOOK : v;
    }

    public void setWordBook(String name) {
        sp.edit().putString(K_WORD_BOOK, name).apply();
    }

    /** 已学词数，未设置时为 0。 */
    public int getWordLearned() {
        return sp.getInt(K_WORD_LEARNED, DEF_WORD_LEARNED);
    }

    /** 总词数，未设定时回退默认 5,322。 */
    public int getWordTotal() {
        return sp.getInt(K_WORD_TOTAL, DEF_WORD_TOTAL);
    }

    /** 词书名与总词数一并保存，并将已学词数清零。 */
    public void setWordBookWithTotal(String name, int total) {
        sp.edit()
                .putString(K_WORD_BOOK, name)
                .putInt(K_WORD_TOTAL, total <= 0 ? DEF_WORD_TOTAL : total)
                .putInt(K_WORD_LEARNED, 0)
                .apply();
    }

    public List<ExamBean> getExams() {
        return readList(K_EXAMS, TYPE_EXAMS);
    }

    public void saveExams(List<ExamBean> list) {
        // A null list is stored as an empty JSON array, which readList later reads back as an
        // empty list.
        sp.edit().putString(K_EXAMS, gson.toJson(list == null ? new ArrayList<ExamBean>() : list)).apply();
    }

    // ------------------------------------------------------------------
    // 学习计划
    // ------------------------------------------------------------------

    public List<PlanBean> getPlans() {
        return readList(K_PLANS, TYPE_PLANS);
    }

    public void savePlans(List<PlanBean> list) {
        sp.edit().putString(K_PLANS, gson.toJson(list == null ? new ArrayList<PlanBean>() : list)).apply();
    }

    // ------------------------------------------------------------------
    // 待办
    // ------------------------------------------------------------------

    public List<TodoBean> getTodos() {
        return readList(K_TODOS, TYPE_TODOS);
    }

    public void saveTodos(List<TodoBean> list) {
        sp.edit().putString(K_TODOS, gson.toJson(list == null ? new ArrayList<TodoBean>() : list)).apply();
    }

    // ------------------------------------------------------------------
    //  首次安装数据（计划 / 待办预置）
    // ------------------------------------------------------------------

    /**
     * 写入一批预置计划与待办。
     * 仅执行一次（用 {@link #K_SEEDED} 标记）。
     */
    public void seedOnce() {
        // The flag is written last, in its own edit after both lists, so if seeding stops partway
        // the next call seeds again.
        if (sp.getBoolean(K_SEEDED, false)) return;

        List<PlanBean> plans = new ArrayList<>();
        PlanBean p1 = new PlanBean("语法练习", "每节 30 分钟 · 共 3章");
        p1.setAmount(3); p1.setCost(30);
        PlanBean p2 = new PlanBean("阅读理解", "每节 20 分钟 · 共 10篇");
        p2.setAmount(10); p2.setCost(20); p2.setUnit("篇");
        plans.add(p1); plans.add(p2);
        // Replaces any stored plans, and saveTodos below replaces stored to-dos.
        savePlans(plans);

        List<TodoBean> todos = new ArrayList<>();
        todos.add(new TodoBean("写一篇英语作文", "每天  20:00", false));
        todos.add(new TodoBean("复习昨天的错题", "每天  21:30", false));
        saveTodos(todos);

        sp.edit().putBoolean(K_SEEDED, true).apply();
    }

    /**
     * Returns a new list on every call, so changes to it persist only when passed back through the
     * matching save method. Missing, empty, JSON null and malformed data all yield an empty list,
     * and the parse error is dropped.
     */
    private <T> List<T> readList(String key, Type type) {
        String raw = sp.getString(key, "");
        if (raw == null || raw.isEmpty()) return new ArrayList<>();
        try {
            List<T> result = gson.fromJson(raw, type);
            return result == null ? new ArrayList<T>() : result;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
