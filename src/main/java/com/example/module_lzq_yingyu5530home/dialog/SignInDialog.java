/*
 * A full-screen dialog shows a check-in streak, backed by Yingyu5530Store, as a day count, seven
 * day icons and a highlight behind the current day. The constructor wires the close and check-in
 * buttons and renders once from the store. Each check-in tap calls store.checkIn and re-renders
 * from the store whatever the result. Only a new check-in notifies the listener.
 */
package com.example.module_lzq_yingyu5530home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.databinding.DialogYingyu5530SigninBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;

/**
 * 签到弹层。
 * 用户点"今日打卡"时写入 {@link Yingyu5530Store}，弹层上的天数 / 小图标即时刷新，
 * 并通过 {@link OnSignInListener} 通知调用页。
 */
public class SignInDialog extends AppCompatDialog {

    public interface OnSignInListener {
        /** 打卡成功后回调，参数为连续签到天数。 */
        void onSignedIn(int checkInDays);
    }

    /** 七天签到小图标的 R.id。 */
    private static final int[] ICON_IDS = {
            R.id.ico_day_1, R.id.ico_day_2, R.id.ico_day_3, R.id.ico_day_4,
            R.id.ico_day_5, R.id.ico_day_6, R.id.ico_day_7
    };
    /** 今日角标背景在每个位置的 marginLeft（dp）。 */
    private static final int[] DAY_LEFT_DP = {14, 60, 106, 152, 198, 244, 290};

    private final DialogYingyu5530SigninBinding b;
    private final Yingyu5530Store store;
    private OnSignInListener listener;

    public SignInDialog(Context context) {
        this(context, null);
    }

    public SignInDialog(Context context, OnSignInListener listener) {
        super(context, R.style.Yingyu5530_FullScreenDialog);
        this.listener = listener;
        this.store = Yingyu5530Store.get(context);
        b = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_yingyu5530_signin, null, false);
        setContentView(b.getRoot());
        setCanceledOnTouchOutside(true);

        b.btnSigninClose.setOnClickListener(v -> dismiss());
        b.btnCheckinToday.setOnClickListener(v -> doCheckIn());

        refresh();
    }

    public void setOnSignInListener(OnSignInListener l) {
        this.listener = l;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 铺满屏幕。
        Window w = getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void doCheckIn() {
        // A negative result is treated as already checked in today, and no callback is made.
        int next = store.checkIn();            // 返回连续签到天数
        // 负返回值表示今天已经打过卡。
        if (next < 0) {
            Toast.makeText(getContext(), "今天已经打过卡啦", Toast.LENGTH_SHORT).show();
            refresh();
            return;
        }
        Toast.makeText(getContext(), "打卡成功，已连续签到 " + next + " 天", Toast.LENGTH_SHORT).show();
        refresh();
        // The dialog is re-rendered before the listener runs, so the caller sees it already
        // updated.
        if (listener != null) listener.onSignedIn(next);
    }

    /** 把存储中的签到数据填回 UI；打开和打卡后共用这一套渲染。 */
    private void refresh() {
        int days = store.getCheckinDays();
        b.tvSigninDays.setText(String.valueOf(days));
        b.btnCheckinToday.setText(store.isCheckedInToday() ? "已打卡" : "今日打卡");

        // For example, 3 days fill the first three icons. 10 days are capped at 7, so all seven
        // icons are filled.
        int filled = Math.min(days, ICON_IDS.length);   // 已完成格子，上限 7
        for (int i = 0; i < ICON_IDS.length; i++) {
            View v = findViewById(ICON_IDS[i]);
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(i < filled
                        ? R.mipmap.a_sy_qd_04          // 已签到图标
                        : R.mipmap.a_sy_qd_03);        // 未签到图标
            }
        }
        updateTodayBg(days);
    }

    /** 动态移动今天格子的背景。 */
    private void updateTodayBg(int days) {
        if (b.icoTodayBg == null) return;
        // With 7 or more days there is no next slot to mark, so the highlight is hidden.
        if (days >= DAY_LEFT_DP.length) {
            b.icoTodayBg.setVisibility(View.GONE);   // 已满 7 天时隐藏
            return;
        }
        b.icoTodayBg.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = b.icoTodayBg.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) return;
        // The index is the number of days already checked in. For 2 days the margin is 106dp,
        // which is 318px at density 3. Math.max keeps a negative count from indexing out of range.
        int day = Math.max(days, 0);             // 下标 = 已签到天数；0 兜底保护
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        int targetPx = Math.round(DAY_LEFT_DP[day]
                * b.icoTodayBg.getResources().getDisplayMetrics().density);
        // Layout params are reassigned only when the margin actually changes, so an unchanged
        // refresh requests no new layout.
        if (mlp.leftMargin != targetPx) {
            mlp.leftMargin = targetPx;
            b.icoTodayBg.setLayoutParams(mlp);
        }
    }
}
