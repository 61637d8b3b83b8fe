/*
 * Previews the first selected clip in a player view that can apply GL filters over time ranges,
 * and lets the user stamp special effects onto it and export the result. The user picks an effect,
 * sets a duration with the seek bar, and taps add: the effect starts at the current position for
 * that many seconds, shows on the preview at once, and is recorded as a GlFilterConfig. Export
 * turns each recorded period into a new GlFilter, passes the list to Mp4Composer at 30 fps and
 * copies the output to the gallery. glFilterConfigList is the shared state between adding and
 * exporting, and export stops with a toast while it is empty.
 */
package com.zenvatro.modulefreevideoedit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.utils.NumsUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daasuu.epf.filter.FilterType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.adapter.CustomSpecialEffectAdapter;
import com.zenvatro.modulefreevideoedit.databinding.ActivityVideoSpecialEffectBinding;
import com.zenvatro.modulefreevideoedit.specialeffect.SpecialEffectEntity;
import com.zenvatro.modulefreevideoedit.utils.ConfigDataUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jtkj.common.mvvm.BaseActivity;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.jtkj.common.utils.StoragePathUtil;
import com.jtkj.common.utils.TimeUtils;
import com.spx.egl.GlFilterConfig;
import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VideoSpecialEffectActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoSpecialEffectBinding binding;
    private SelectMediaEntity selectMediaEntity;
    private int margin;
    private CustomSpecialEffectAdapter specialEffectAdapter;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Effect length in seconds, default 1.0; the seek bar is set to this value on setup and writes
     * back to it.
     */
    private float effectDuration = 1.0f;
    /**
     * Null until an item is tapped; the add button shows a toast and adds nothing while it is
     * null.
     */
    private SpecialEffectEntity currentSpecialEntity;
    /**
     * Recorded effect periods, holding filter type, start and end in milliseconds, in the order
     * they were added; export rebuilds filters from this list.
     */
    private List<GlFilterConfig> glFilterConfigList;
    Mp4Composer mp4Composer;
    private long cutPlayTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoSpecialEffectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        margin = ConvertUtils.dp2px(16);
        glFilterConfigList = new ArrayList<>();
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0) {
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
        }
        // The player view reads the clip path and starts playing; its progress listener passes
        // milliseconds to the time label.
        binding.playerViewMp.setDataSource(selectMediaEntity.getTargetPath());
        binding.playerViewMp.start();
        binding.playerViewMp.setProgressListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long time) {
                setTime(time);
                return Unit.INSTANCE;
            }
        });
        initBottomFilter();
        binding.ivCloseEdit.setOnClickListener(this);
        binding.ivPlayVideo.setOnClickListener(this);
        binding.btnSaveVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPlayVideo) {
            if (binding.playerViewMp.isPlaying()) {
                pause();
            } else {
                play();
            }
        } else if (view.getId() == R.id.ivCloseEdit) {
            finish();
        } else if (view.getId() == R.id.btnSaveVideo) {
            exportVideo();
        }
    }

    public void play() {
        // Each button press pairs the player call with the matching icon change.
        binding.playerViewMp.resumePlay();
        binding.ivPlayVideo.setImageResource(R.mipmap.icon_video_pause);
    }

    public void pause() {
        binding.playerViewMp.pausePlay();
        binding.ivPlayVideo.setImageResource(R.mipmap.aa_spjj_zb_zt);
    }

    private void setTime(long progress) {
        // Label reads "current/total", both formatted from milliseconds.
        binding.tvVideoTime.setText(TimeUtils.msecToTime(progress) + "/" + TimeUtils.msecToTime(binding.playerViewMp.getDuration()));
    }

    private void initBottomFilter() {
        // Same spacing as the filter screen: the first item gets a left margin and every item gets
        // a right margin.
        dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = margin;
                } else {
                    outRect.left = 0;
                }
                outRect.right = margin;

            }
        };
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.shape_split_line_bg));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.filterRecyclerView.setLayoutManager(linearLayoutManager);
        binding.filterRecyclerView.addItemDecoration(dividerItemDecoration);
        specialEffectAdapter = new CustomSpecialEffectAdapter(this, ConfigDataUtils.getSpecialEffectEntities());
        binding.filterRecyclerView.setAdapter(specialEffectAdapter);
        specialEffectAdapter.setOnListClickListener(new OnListClickListener<SpecialEffectEntity>() {
            @Override
            public void itemClick(int pos, SpecialEffectEntity data) {
                // Only remembers the choice; nothing is applied until the add button is pressed.
                currentSpecialEntity = data;
            }
        });
        // The slider starts at effectDuration so the slider and the stored value agree.
        binding.rangeSeekBar.setProgress(effectDuration);
        binding.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The left value is cut to two decimals, stored as the duration in seconds and
                // shown with an s suffix.
                float duration = NumsUtils.formatTwoDecimal(leftValue);
                effectDuration = duration;
                binding.tvCurrent.setText(duration + "s");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        binding.btnAddEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSpecialEntity == null) {
                    ToastUtils.showShort("请先选择特效！");
                    return;
                }
                long currentPosition = binding.playerViewMp.getCurrentPostion();
                // End time in milliseconds: at position 4200 with a 1.5 s duration the effect runs
                // from 4200 to 5700.
                long endTimeMs = (long) (currentPosition + effectDuration * 1000);
                // addFiler applies the effect to the preview and returns its period; the period's
                // filter type is what gets recorded, so export can rebuild it by type.
                GlFilterPeriod glFilterPeriod = binding.playerViewMp.addFiler(currentPosition, endTimeMs, ConfigDataUtils.getFilterWithName(currentSpecialEntity.getEffectName()));
                glFilterConfigList.add(new GlFilterConfig(glFilterPeriod.filter.getFilterType(), currentPosition, endTimeMs));
            }
        });
    }

    private void exportVideo() {
        if (glFilterConfigList.size() == 0) {
            ToastUtils.showShort("你还未添加任何特效哦！");
            return;
        }
        // The preview is stopped and released before encoding begins.
        binding.playerViewMp.pausePlay();
        binding.playerViewMp.release();
        showLoadingDialog("视频导出中...", true);
        String outPath = StoragePathUtil.getOutFilePath();
        GlFilterList glFilterList = new GlFilterList();
        for (GlFilterConfig filterConfig : glFilterConfigList) {
            // Each recorded period becomes a fresh filter created from its stored type by the epf
            // FilterType, over the same start and end times.
            glFilterList.putGlFilter(new GlFilterPeriod(filterConfig.startTimeMs, filterConfig.endTimeMs, FilterType.createGlFilter(filterConfig.filterName, null, this)));
        }
        mp4Composer = new Mp4Composer(selectMediaEntity.getTargetPath(), outPath)
                .frameRate(30)
                .filterList(glFilterList)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        LogUtils.d("导出进度：" + progress);
                        VideoSpecialEffectActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress fraction cut to two decimals and turned into a whole
                                // percent, e.g. 0.46 becomes 46.
                                int exportProgress = (int) (NumsUtils.formatTwoDecimal(progress) * 100.0);
                                setDialogProgress(exportProgress);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // The gallery copy runs on the callback's thread before the hop to the UI;
                        // the activity closes only when the copy succeeds.
                        final boolean moveSuccess = StoragePathUtil.saveVideoToCamera(outPath);
                        VideoSpecialEffectActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                if (moveSuccess) {
                                    ToastUtils.showShort("视频导出成功！已保存到相册");
                                    finish();
                                } else {
                                    ToastUtils.showShort("视频导出失败！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception exception) {
                        VideoSpecialEffectActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                ToastUtils.showShort("视频导出失败！");
                            }
                        });
                    }
                })
                .start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes and pauses with the activity's foreground state; the player is released
        // only in onDestroy.
        binding.playerViewMp.resumePlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.playerViewMp.pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.playerViewMp.release();
    }
}
