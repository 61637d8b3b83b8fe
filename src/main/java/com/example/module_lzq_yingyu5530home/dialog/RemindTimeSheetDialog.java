/*
 * A full-screen sheet lets the user pick an hour, a minute and a set of weekdays, then reports the
 * choice through a callback. The constructor seeds hour, minute and selectedDays from an optional
 * reminder string via parse, wires the close, confirm and seven weekday buttons, and then fills
 * the wheels and repaints the weekday circles. Scrolling a wheel writes hour or minute directly,
 * and tapping a weekday flips its flag and repaints. Confirm rejects an empty weekday set, builds
 * a display string such as "周一、周三08:05", passes it with a copy of the flags to the listener, and
 * dismisses.
 */
package com.example.module_lzq_yingyu5530home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.databinding.DialogYingyu5530TimeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 设置提醒时间 / 编辑定时任务 底部弹层（全屏）。
 *
 * <p>本弹层不直接操作任务仓库，只通过 {@link OnTimePickedListener} 把用户选择回传给调用页，
 * 由调用页决定如何保存和展示。
 */
public class RemindTimeSheetDialog extends AppCompatDialog {

    public interface OnTimePickedListener {
        /**
         * 用户点击确定时回调。
         *
         * @param reminderText 供列表展示的提醒文案，例如 "每天20:00"。
         * @param hour 小时。
         * @param minute 分钟。
         * @param repeatForever true 表示七天全选（每天），false 表示指定星期几。
         * @param repeatDays 长度固定为 7 的星期选中数组；周一是下标 0，周日是下标 6。
         */
        void onPicked(String reminderText, int hour, int minute,
                      boolean repeatForever, boolean[] repeatDays);
    }

    /**
     * Used both as the wheel lengths and as the modulus in parse, so a parsed "25" becomes hour 1.
     */
    private static final int HOURS_IN_DAY = 24;
    private static final int MINUTES_IN_HOUR = 60;
    private static final int WHEEL_SELECTED = Color.parseColor("#FF333333");
    private static final int WHEEL_NORMAL = Color.parseColor("#FF777777");
    /** 未选中星期文字颜色。 */
    private static final int WEEK_NORMAL = Color.parseColor("#FF8E9FB8");
    /** 中文星期和 boolean[7] 下标一一对应，周一到周日。 */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Order must match WEEK_NAMES and selectedDays: button i toggles selectedDays[i], and label i
     * is recoloured from it.
     */
    private static final int[] WEEK_CIRCLE_IDS = {
            R.id.btn_week_1, R.id.btn_week_2, R.id.btn_week_3, R.id.btn_week_4,
            R.id.btn_week_5, R.id.btn_week_6, R.id.btn_week_7};
    private static final int[] WEEK_LABEL_IDS = {
            R.id.tv_week_1, R.id.tv_week_2, R.id.tv_week_3, R.id.tv_week_4,
            R.id.tv_week_5, R.id.tv_week_6, R.id.tv_week_7};

    private final DialogYingyu5530TimeBinding b;
    private OnTimePickedListener listener;

    /** 用户当前选择的星期；长度固定为 7 的星期集合。 */
    private final boolean[] selectedDays = new boolean[7];
    /** 当前小时。 */
    private int hour = 20;   // 默认 20:00
    /** 当前分钟。 */
    private int minute = 0;

    /** 无初始文本、无回调的构造。 */
    public RemindTimeSheetDialog(Context context) {
        this(context, null, null);
    }

    public RemindTimeSheetDialog(Context context, String initReminderText,
                                 OnTimePickedListener listener) {
        super(context, R.style.Yingyu5530_FullScreenDialog);
        this.listener = listener;
        b = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_yingyu5530_time, null, false);
        setContentView(b.getRoot());
        setCanceledOnTouchOutside(false);

        // Must run before setupWheels and refreshDays, which read hour, minute and selectedDays;
        // otherwise the wheels would open at 20:00 whatever the initial text says.
        parse(initReminderText);

        b.sheetMask.setOnClickListener(v -> dismiss());   // 点遮罩关闭
        b.btnSheetClose.setOnClickListener(v -> dismiss());  // X 关闭
        b.btnSheetConfirm.setOnClickListener(v -> confirm());

        for (int i = 0; i < WEEK_CIRCLE_IDS.length; i++) {
            // The loop variable is copied into a final local so that each click lambda captures
            // its own index.
            final int index = i;
            findViewById(WEEK_CIRCLE_IDS[i]).setOnClickListener(v -> {
                selectedDays[index] = !selectedDays[index];   // 点击切换
                refreshDays();
            });
        }
        setupWheels();
        refreshDays();
    }

    public void setOnTimePickedListener(OnTimePickedListener l) {
        this.listener = l;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 与 SignInDialog 一样铺满屏幕。
        Window w = getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Pads the root's bottom by the navigation bar height so the confirm area sits above it;
        // the listener is registered again on every onStart.
        ViewCompat.setOnApplyWindowInsetsListener(b.getRoot(), (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(0, 0, 0, bottom);
            return insets;
        });
    }

    /**
     * Circle image and label colour both follow selectedDays[i]; a view of another type is skipped
     * rather than cast.
     */
    private void refreshDays() {
        for (int i = 0; i < WEEK_CIRCLE_IDS.length; i++) {
            View circle = findViewById(WEEK_CIRCLE_IDS[i]);
            if (circle instanceof ImageView) {
                // 按选中状态切换圆形底图。
                ((ImageView) circle).setImageResource(selectedDays[i]
                        ? R.mipmap.a_sy_db_xj_02
                        : R.mipmap.a_sy_db_xj_01);
            }

            View label = findViewById(WEEK_LABEL_IDS[i]);
            if (label instanceof TextView) {
                ((TextView) label).setTextColor(selectedDays[i] ? Color.WHITE : WEEK_NORMAL);
            }
        }
    }

    /** 构建提醒文案并回传给调用页。 */
    private void confirm() {
        // The count drives both the empty-selection check and the choice between "每天" and a list
        // of day names.
        int count = 0;
        for (boolean d : selectedDays) {
            if (d) count++;
        }
        // 至少选择一天，否则 toast 提示。
        if (count == 0) {
            Toast.makeText(getContext(), "请至少选择一天", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean everyDay = count == WEEK_NAMES.length;
        String text = buildText(count);
        if (listener != null) {
            // A clone is passed so that later toggles on this dialog cannot change the array the
            // caller keeps.
            listener.onPicked(text, hour, minute, everyDay, selectedDays.clone());
        }
        dismiss();
    }

    /** 生成规则：每天或多个星期名称，后面拼接 HH:mm。 */
    private String buildText(int count) {
        StringBuilder sb = new StringBuilder();
        // Days are joined with no separator before the time, for example Monday and Wednesday at
        // 8:05 give "周一、周三08:05". parse relies on this form and reads the two characters before
        // the colon as the hour.
        if (count == WEEK_NAMES.length) {
            sb.append("每天");
        } else {
            boolean first = true;
            for (int i = 0; i < WEEK_NAMES.length; i++) {
                if (selectedDays[i]) {
                    if (!first) sb.append("、");
                    sb.append(WEEK_NAMES[i]);
                    first = false;
                }
            }
        }
        sb.append(fmt(hour)).append(":").append(fmt(minute));
        return sb.toString();
    }

    /** 打开弹层时解析初始文本。 */
    private void parse(String text) {
        // 先清空；避免上次使用过的状态渗进来。
        for (int i = 0; i < selectedDays.length; i++) selectedDays[i] = false;
        // Null or empty text selects every day and keeps the default 20:00.
        if (text == null || text.isEmpty()) {
            // 未设置提醒时默认每天被选择。
            for (int i = 0; i < selectedDays.length; i++) selectedDays[i] = true;
            return;
        }
        // 定位第一个冒号；时分为两位数字，因此冒号前取两位，后取两位。
        int colon = text.indexOf(':');
        // colon >= 2 keeps the hour substring in range. For "周二20:30" the colon is at 4, giving
        // hour "20" and minute "30". If fewer than two characters follow the colon, the minute
        // parse throws; the hour already parsed stays, and the minute keeps its default.
        if (colon >= 2) {
            try {
                hour = Integer.parseInt(text.substring(colon - 2, colon)) % HOURS_IN_DAY;
                minute = Integer.parseInt(text.substring(colon + 1, colon + 3)) % MINUTES_IN_HOUR;
            } catch (Exception ignore) {
                // 解析失败时保留默认时间，避免影响打开弹层。
            }
        }
        // The weekday part is the text before the two hour digits. When the colon is at index 2 or
        // less, or absent (-1), the whole text is scanned instead.
        String weekPart = colon > 2 ? text.substring(0, colon - 2) : text;
        if (weekPart.contains("每天")) {
            for (int i = 0; i < selectedDays.length; i++) selectedDays[i] = true;
            return;
        }
        boolean matched = false;
        for (int i = 0; i < WEEK_NAMES.length; i++) {
            if (weekPart.contains(WEEK_NAMES[i])) {
                selectedDays[i] = true;
                matched = true;
            }
        }
        // 无法识别任何星期时兜底为每天。
        if (!matched) {
            for (int i = 0; i < selectedDays.length; i++) selectedDays[i] = true;
        }
    }

    private void setupWheels() {
        List<String> hours = new ArrayList<>(HOURS_IN_DAY);
        for (int i = 0; i < HOURS_IN_DAY; i++) {
            hours.add(fmt(i));
        }
        List<String> minutes = new ArrayList<>(MINUTES_IN_HOUR);
        for (int i = 0; i < MINUTES_IN_HOUR; i++) {
            minutes.add(fmt(i));
        }

        b.wheelHour.applyDefaultStyle(WHEEL_SELECTED, WHEEL_NORMAL);
        b.wheelMinute.applyDefaultStyle(WHEEL_SELECTED, WHEEL_NORMAL);
        b.wheelHour.setData(hours);
        b.wheelMinute.setData(minutes);

        // The wheel index equals the value because the lists hold 00–23 and 00–59 in order.
        b.wheelHour.setOnSelectListener((index, item) -> hour = index);
        b.wheelMinute.setOnSelectListener((index, item) -> minute = index);
        // The wheels open at the parsed or default time.
        b.wheelHour.setSelectedIndex(hour);
        b.wheelMinute.setSelectedIndex(minute);
    }

    private String fmt(int value) {
        // 小时和分钟都保持两位，例如 8 和 5 会被补成 "08" 和 "05"。
        return String.format(Locale.CHINA, "%02d", value);
    }
}
