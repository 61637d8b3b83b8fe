/*
 * Shows one practice dialogue for the topic passed in the "type" intent extra, which is also the
 * screen title. getData picks a JSON asset by the current role (isWho) and the topic, and setDatas
 * shows the first parsed entry's context text and dialogue lines in the list. The switch control
 * flips the role, updates the adapter's role and swaps the two icons, then reloads from the other
 * role's asset. Both the back icon and the system back button open a confirm dialog, and
 * confirming stops the timer and finishes. A timer started in initView keeps the latest formatted
 * time in a field, and item taps go through AdUtils.checkFunction before the item is selected.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.adapter.Adapter_duihua2;
import com.example.module_lzq_yingyu5530home.bean.Duihuabean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityDuihuaxqLayoutBinding;
import com.example.module_lzq_yingyu5530home.util.EasyDialog;
import com.example.module_lzq_yingyu5530home.util.JsonUtils;
import com.example.module_lzq_yingyu5530home.util.TimeUtil;
import com.example.module_lzq_yingyu5530home.util.TimerUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_duihuaxq extends BaseMvvmActivity<ActivityDuihuaxqLayoutBinding, BaseViewModel> {
    private String mType;
    /**
     * The starting role matches setRole(1) in onclick and the first branch of getData, so these
     * three must change together; the toggle only ever sets "Jenny" or "me".
     */
    private String isWho="Jenny";
    private List<Duihuabean> mDuihuabeans;
    /**
     * Dialogue lines of the first parsed entry, handed to the adapter as they are.
     */
    private List<Duihuabean.DialogueBean> mAllDialogue;
    private Adapter_duihua2 mAdapterDuihua2;
    private TimerUtils timerUtils;
    private String timer;
    private String mYmDtwo;


    @Override
    public int initLayout() {
        return R.layout.activity_duihuaxq_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        mYmDtwo = TimeUtil.getYMDtwo();

        // The extra is both the title and the key that picks the asset; a title that no branch in
        // getData matches loads nothing and leaves the list empty.
        mType = getIntent().getStringExtra("type");
        binding.tvDuihuaxqtitle.setText(mType);
        // The adapter must exist before onclick calls setRole on it and before getData calls
        // setNewData on it, so this order matters.
        initAdapter();
        onclick();
        getData();


        // Each tick overwrites timer with the newest formatted string; the timer is stopped in
        // onStop and when the exit dialog is confirmed.
        timerUtils = new TimerUtils(new TimerUtils.TimerCallback() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                timer = formattedTime;
                Log.d("lzq", "onTimeUpdate: " + timer);
            }
        });
        timerUtils.start();

    }
    /**
     * Back never leaves directly here; only the OK view in the dialog finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // 处理用户点击的自定义逻辑
        showCenterDialog();

        // 不调用super.onBackPressed()，防止默认返回操作
    }

    private void onBackPressedSuper() {
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The timer is halted whenever the screen is no longer visible.
        timerUtils.stop();
    }

    private void initAdapter() {
        binding.rlcvDuihuaxq.setLayoutManager(new LinearLayoutManager(this));
        mAdapterDuihua2 = new Adapter_duihua2();
        binding.rlcvDuihuaxq.setAdapter(mAdapterDuihua2);
        // Registers iv_fanyi1 as a child view whose clicks the adapter reports.
        mAdapterDuihua2.addChildClickViewIds(R.id.iv_fanyi1);
        mAdapterDuihua2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The selection changes only if AdUtils runs this callback; returning null
                    // meets Function0<Unit>.
                    AdUtils.INSTANCE.checkFunction(Activity_duihuaxq.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            mAdapterDuihua2.setSelectedPosition(position);
                            return null;
                        }
                    });


            }
        });


    }

    /**
     * The choice is two-level, first the role and then the topic title. For example, role "me"
     * with the coffee-shop title loads 咖啡店2.json, while the first role loads 咖啡店.json.
     */
    private void getData() {
        if (isWho.equals("Jenny")){
            if (mType.equals("咖啡店点单")) {
                setDatas("咖啡店.json");
            } else if (mType.equals("兴趣爱好")) {
                setDatas("星期爱好.json");
            } else if (mType.equals("天气情况")) {
                setDatas("天气情况.json");
            } else if (mType.equals("周末安排")) {
                setDatas("周末安排.json");
            } else if (mType.equals("医院看病")) {
                setDatas("医院看病.json");
            } else if (mType.equals("自我介绍")) {
                setDatas("自我介绍.json");
            } else if (mType.equals("出国留学")) {
                setDatas("出国留学.json");
            } else if (mType.equals("外教老师")) {
                setDatas("外教老师.json");
            } else if (mType.equals("校园活动")) {
                setDatas("校园活动.json");
            } else if (mType.equals("课堂辩论")) {
                setDatas("课堂辩论.json");
            } else if (mType.equals("求职面试")) {
                setDatas("求职面试.json");
            } else if (mType.equals("请假申请")) {
                setDatas("请假申请.json");
            } else if (mType.equals("工作汇报")) {
                setDatas("工作汇报.json");
            } else if (mType.equals("抱怨工作")) {
                setDatas("抱怨工作.json");
            } else if (mType.equals("酒店入住")) {
                setDatas("酒店入住.json");
            } else if (mType.equals("结交朋友")) {
                setDatas("结交朋友.json");
            } else if (mType.equals("乘坐交通")) {
                setDatas("乘坐交通.json");
            } else if (mType.equals("购买门票")) {
                setDatas("购买门票.json");
            } else if (mType.equals("阅读与书籍")) {
                setDatas("阅读书籍.json");
            } else if (mType.equals("环境保护")) {
                setDatas("环境保护.json");
            } else if (mType.equals("社交网络")) {
                setDatas("社交网络.json");
            } else if (mType.equals("人工智能")) {
                setDatas("人工智能.json");
            }
        } else if (isWho.equals("me")) {
            if (mType.equals("咖啡店点单")) {
                setDatas("咖啡店2.json");
            } else if (mType.equals("兴趣爱好")) {
                setDatas("星期爱好2.json");
            } else if (mType.equals("天气情况")) {
                setDatas("天气情况2.json");
            } else if (mType.equals("周末安排")) {
                setDatas("周末安排2.json");
            } else if (mType.equals("医院看病")) {
                setDatas("医院看病2.json");
            } else if (mType.equals("自我介绍")) {
                setDatas("自我介绍2.json");
            } else if (mType.equals("出国留学")) {
                setDatas("出国留学2.json");
            } else if (mType.equals("外教老师")) {
                setDatas("外教老师2.json");
            } else if (mType.equals("校园活动")) {
                setDatas("校园活动2.json");
            } else if (mType.equals("课堂辩论")) {
                setDatas("课堂辩论2.json");
            } else if (mType.equals("求职面试")) {
                setDatas("求职面试2.json");
            } else if (mType.equals("请假申请")) {
                setDatas("请假申请2.json");
            } else if (mType.equals("工作汇报")) {
                setDatas("工作汇报2.json");
            } else if (mType.equals("抱怨工作")) {
                setDatas("抱怨工作2.json");
            } else if (mType.equals("酒店入住")) {
                setDatas("酒店入住2.json");
            } else if (mType.equals("结交朋友")) {
                setDatas("结交朋友2.json");
            } else if (mType.equals("乘坐交通")) {
                setDatas("乘坐交通2.json");
            } else if (mType.equals("购买门票")) {
                setDatas("购买门票2.json");
            } else if (mType.equals("阅读与书籍")) {
                setDatas("阅读书籍2.json");
            } else if (mType.equals("环境保护")) {
                setDatas("环境保护2.json");
            } else if (mType.equals("社交网络")) {
                setDatas("社交网络2.json");
            } else if (mType.equals("人工智能")) {
                setDatas("人工智能2.json");
            }
        }
    }

    private void setDatas(String filename) {
        // If parsing gives null or an empty list, nothing below runs, so the text and list keep
        // what was shown before, including after a role switch.
        mDuihuabeans = JsonUtils.parseJsonFromAssets(this, filename, Duihuabean.class);
        Log.d("lzq", "setDatas: "+(mDuihuabeans == null ? null : mDuihuabeans.size()));
        if (mDuihuabeans != null && !mDuihuabeans.isEmpty()) {
            // Only the first entry of the file is shown; any later entries are ignored.
            Duihuabean item = mDuihuabeans.get(0);
            binding.tvDuihuaxqcontents.setText(item.getContext_zh());
            mAllDialogue = item.getDialogue();
            mAdapterDuihua2.setNewData(mAllDialogue);
        }
    }

    private void onclick() {
        binding.ivDuihuaxqback.setOnClickListener(view -> {
            showCenterDialog();
        });
        // Role 1 goes with the starting isWho value, before any toggle.
        mAdapterDuihua2.setRole(1);
        // Each tap flips the role, the adapter role and the two icons together, so they stay
        // matched.
        binding.llDuihuaxqqiehuan.setOnClickListener(view -> {
            if (isWho.equals("Jenny")) {
                isWho="me";
                mAdapterDuihua2.setRole(2);

                binding.ivDuihuaxqicon1.setImageResource(R.mipmap.a_ky_dh_jl_2);
                binding.ivDuihuaxqicon2.setImageResource(R.mipmap.a_ky_dh_jl_1);
            } else {
                isWho="Jenny";
                mAdapterDuihua2.setRole(1);

                binding.ivDuihuaxqicon1.setImageResource(R.mipmap.a_ky_dh_jl_1);
                binding.ivDuihuaxqicon2.setImageResource(R.mipmap.a_ky_dh_jl_2);
            }
            // The reload makes the list match the role just chosen.
            getData();
        });
    }

    @Override
    public int initBR() {
        return 0;
    }

    public void showCenterDialog() {
        // 避免在Activity销毁后操作
        if (this.isFinishing() || this.isDestroyed()) return;

        EasyDialog dialog = new EasyDialog(this, R.layout.dialog_center_layout2);
        dialog.setGravity(Gravity.CENTER);
        // Closing by an outside tap leaves the activity and timer running; only the OK view exits.
        dialog.setCancelable(true); // 点击外部可关闭

        dialog.show();

        ImageView view = dialog.getView(R.id.iv_dialogok);
        view.setOnClickListener(v -> {
            // Stops the timer before finishing, since leaving this way does not go through the
            // super back handling.
            if (timerUtils != null) {
                timerUtils.stop();
            }
            finish();
        });

    }
}
