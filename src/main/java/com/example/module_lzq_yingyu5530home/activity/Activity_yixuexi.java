/*
 * Steps through a list of words loaded from the local word store and reads the current word aloud
 * with text-to-speech. getData fills the list asynchronously and posts the first word's three
 * texts to the main thread. The previous and next buttons move one index within the list bounds.
 * The play button speaks the current word and shows the pause icon, which speech-done and
 * speech-error callbacks set back. The TTS init result dims or restores the play button and keeps
 * a failure message, and the manager is released in onDestroy.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.databinding.ActivityDanciplayLayoutBinding;
import com.example.module_lzq_yingyu5530home.util.HandlerUtils;
import com.example.module_lzq_yingyu5530home.util.RoomUtil_danci;
import com.example.module_lzq_yingyu5530home.util.TTSManager;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_yixuexi extends BaseMvvmActivity<ActivityDanciplayLayoutBinding, BaseViewModel> {
    /**
     * Index of the word shown; the first stored word comes first.
     */
    private int dancinumber = 0;
    /** Empty until the database has answered, so taps before that find no word. */
    private List<RoomUtil_danci.Item> dancibeans = new ArrayList<>();
    private TTSManager ttsManager;
    /**
     * Holds the init failure message shown on a play tap; it is null after a successful init or
     * before any init result.
     */
    private String ttsUnavailableReason;


    @Override
    public int initLayout() {
        return R.layout.activity_danciplay_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // The add-word label is hidden on this screen.
        binding.tvDanciplayjiashengci.setVisibility(View.INVISIBLE);
        // Listeners are attached in setupTts only after the data request and click handlers are
        // set up.
        ttsManager = TTSManager.getInstance(this);
        getData();
        onclick();
        setupTts();
    }

    private void setupTts() {
        ttsManager.setOnInitListener((success, message) -> {
            if (isFinishing()) {
                return;
            }
            if (!success) {
                ttsUnavailableReason = message;
                // A dimmed play button marks speech as unavailable, and a successful init restores
                // full opacity.
                binding.ivDanciplayPlay.setAlpha(0.4f);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                return;
            }
            ttsUnavailableReason = null;
            binding.ivDanciplayPlay.setAlpha(1f);
        });
        ttsManager.setOnSpeechStartListener(() -> Log.d("TTS", "开始播报"));
        ttsManager.setOnSpeechDoneListener(() -> {
            Log.d("TTS", "播报完成");
            resetPlayIcon();
        });
        ttsManager.setOnSpeechErrorListener(errorCode -> {
            Log.e("TTS", "播报错误: " + errorCode);
            resetPlayIcon();
            // The generic error toast is skipped when TTS is unavailable, because the play button
            // already reports that reason.
            // The engine reports errors on its own thread, so the toast is posted to the main one.
            if (!ttsManager.isUnavailable()) {
                HandlerUtils.getInstance().post(() -> Toast.makeText(this, "语音播放失败，请检查系统语音设置", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void resetPlayIcon() {
        // Nothing is posted once the activity is finishing, so no icon update is queued for a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        HandlerUtils.getInstance().post(() ->
                binding.ivDanciplayPlay.setImageResource(R.mipmap.icon_bofang));
    }

    @Override
    protected void onDestroy() {
        // Setting the field to null makes later play taps take the unavailable path instead of
        // using a released manager.
        if (ttsManager != null) {
            ttsManager.release();
            ttsManager = null;
        }
        super.onDestroy();
    }

    private void onclick() {
        binding.ivDanciplayback.setOnClickListener(view -> {
            finish();
        });
        binding.ivDanciplayPlay.setOnClickListener(view -> {
            // Without a stored reason, a fixed message is shown instead of a null toast text.
            if (ttsManager == null || ttsManager.isUnavailable()) {
                String reason = ttsUnavailableReason;
                Toast.makeText(this, reason == null ? "当前设备不支持语音朗读" : reason, Toast.LENGTH_SHORT).show();
                return;
            }
            if (dancibeans.isEmpty()) return;
            binding.ivDanciplayPlay.setImageResource(R.mipmap.icon_zanting);
            // The text spoken is the getDate value, the same value shown in tvWord.
            ttsManager.speak(dancibeans.get(dancinumber).getDate());
        });
        binding.ivDanciplayXiayige.setOnClickListener(view -> {
            // This bound also covers an empty list: size 0 gives a limit of -1, so index 0 shows
            // the toast and get is never called; with 3 words, index 2 is the last one.
            if (dancinumber >= dancibeans.size() - 1) {
                Toast.makeText(this, "已经是最后一个单词了", Toast.LENGTH_SHORT).show();
            } else {
                ++dancinumber;
                binding.tvCategory.setText(dancibeans.get(dancinumber).getTitle());
                binding.tvWord.setText(dancibeans.get(dancinumber).getDate());
                binding.tvPhonetic.setText(dancibeans.get(dancinumber).getContent());
            }
        });
        binding.ivDanciplayShangyige.setOnClickListener(view -> {
            // Index 0 is the lower bound, so the index never goes negative.
            if (dancinumber<=0){
                Toast.makeText(this, "已经是第一个单词了", Toast.LENGTH_SHORT).show();
            }else {
                --dancinumber;
                binding.tvCategory.setText(dancibeans.get(dancinumber).getTitle());
                binding.tvWord.setText(dancibeans.get(dancinumber).getDate());
                binding.tvPhonetic.setText(dancibeans.get(dancinumber).getContent());
            }
        });
    }

    private void getData() {
        RoomUtil_danci.getAllItems(this, new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_danci.Item> data) {
                // The list is replaced on the callback's thread, and the views are updated only
                // inside the posted runnable on the main thread.
                dancibeans =data;
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // With no item the text views keep their layout defaults.
                        if (dancibeans.size() > 0) {
                            // The index is still 0 here unless the user moved it, because the next
                            // button cannot advance while the list is empty.
                            binding.tvCategory.setText(dancibeans.get(dancinumber).getTitle());
                            binding.tvWord.setText(dancibeans.get(dancinumber).getDate());
                            binding.tvPhonetic.setText(dancibeans.get(dancinumber).getContent());
                        }

                    }
                });
            }
            // A load error is told to the user; the list stays empty.
            @Override
            public void onError(String errorMessage) {
                HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_yixuexi.this, "单词加载失败", Toast.LENGTH_SHORT).show());
            }
        });

    }


    @Override
    public int initBR() {
        return 0;
    }
}
