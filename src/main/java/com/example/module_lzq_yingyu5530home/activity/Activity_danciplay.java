/*
 * Shows one word at a time from a word list chosen at random among seven JSON assets and shuffled,
 * with buttons to step through it, hear the word spoken and add it to a word book. Handlers read
 * dancinumber at click time to pick the current word. Both Room helpers are used alike: fetch all
 * rows, scan for the word, and insert it if absent. RoomUtil_shengciben backs the word-book button
 * and its label, and RoomUtil_danci records words that were played or advanced to. Helper and
 * TTSManager results reach the views through HandlerUtils posts, and onDestroy releases the
 * engine.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.util.Log;
import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.Dancibean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityDanciplayLayoutBinding;
import com.example.module_lzq_yingyu5530home.util.HandlerUtils;
import com.example.module_lzq_yingyu5530home.util.JsonUtils;
import com.example.module_lzq_yingyu5530home.util.RoomUtil_danci;
import com.example.module_lzq_yingyu5530home.util.RoomUtil_shengciben;
import com.example.module_lzq_yingyu5530home.util.TTSManager;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Activity_danciplay extends BaseMvvmActivity<ActivityDanciplayLayoutBinding, BaseViewModel> {
    /**
     * Index into the shuffled list; because it starts at 1, the word at index 1 is shown first,
     * and the previous button can still step down to index 0.
     */
    private int dancinumber = 1;
    private String type;
    private List<Dancibean> dancibeans;
    private TTSManager ttsManager;
    /**
     * Message from a failed engine start, shown by the play button; it is null before the engine
     * reports and after a successful start, in which case the play click uses its own default
     * text.
     */
    private String ttsUnavailableReason;

    @Override
    public int initLayout() {
        return R.layout.activity_danciplay_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // The instance is obtained before the click handlers exist; its listeners are attached
        // afterwards in setupTts.
        ttsManager = TTSManager.getInstance(this);
        getData();
        onclick();
        setupTts();
    }

    private void setupTts() {
        ttsManager.setOnInitListener((success, reason) -> {
            // Initialisation can report after the user has left, and touching views or showing a
            // toast is then skipped.
            if (isFinishing()) {
                return;
            }
            if (!success) {
                ttsUnavailableReason = reason;
                // A failed start dims the button to 40% but leaves it clickable, so a tap shows
                // the reason again.
                binding.ivDanciplayPlay.setAlpha(0.4f);
                Toast.makeText(Activity_danciplay.this, reason, Toast.LENGTH_LONG).show();
                return;
            }
            ttsUnavailableReason = null;
            binding.ivDanciplayPlay.setAlpha(1f);
        });
        ttsManager.setOnSpeechStartListener(() -> Log.d("TTS", "开始播报"));
        ttsManager.setOnSpeechDoneListener(() -> {
            Log.d("TTS", "播报完成");
            // Both the done and error callbacks restore the play icon that the click swapped to
            // the pause icon.
            resetPlayIcon();
        });
        ttsManager.setOnSpeechErrorListener(errorCode -> {
            Log.e("TTS", "播报错误: " + errorCode);
            resetPlayIcon();
            // When the engine is already marked unavailable, the user has seen the init toast, so
            // no second message is shown.
            // The engine reports errors on its own thread, so the toast is posted to the main one.
            if (!ttsManager.isUnavailable()) {
                HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_danciplay.this, "语音播放失败，请检查系统语音设置", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void resetPlayIcon() {
        // No icon update is queued once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        HandlerUtils.getInstance().post(() -> binding.ivDanciplayPlay.setImageResource(R.mipmap.icon_bofang));
    }

    @Override
    protected void onDestroy() {
        if (ttsManager != null) {
            // Setting the field to null after release makes a later play click fall into the
            // unavailable branch instead of reaching the released engine.
            ttsManager.release();
            ttsManager = null;
        }
        super.onDestroy();
    }

    private void onclick() {
        // 加入单词本的按钮
        binding.tvDanciplayjiashengci.setOnClickListener(v -> {
            // The word is captured now, so the async lookup and insert act on it even if the user
            // moves to another word before they finish.
            Dancibean currentWord = dancibeans.get(dancinumber);
            String currentWordText = currentWord.getWord();

            //检查数据库里是否有该单词
            RoomUtil_shengciben.getAllItems(this, new RoomUtil_shengciben.DatabaseCallback<List<RoomUtil_shengciben.Item>>() {
                @Override
                public void onSuccess(List<RoomUtil_shengciben.Item> items) {
                    boolean wordExists = false;
                    for (RoomUtil_shengciben.Item item : items) {
                        // A row matches when getDate() equals the word text, which is what the
                        // insert below passes as the second constructor argument; a null value
                        // never matches.
                        if (item.getDate() != null && item.getDate().equals(currentWordText)) {
                            wordExists = true;
                            break;
                        }
                    }

                    if (!wordExists) {
                        // 单词不存在，保存到数据库

                        RoomUtil_shengciben.Item newItem = new RoomUtil_shengciben.Item(
                                0,
                                currentWordText,  // 单词文本
                                currentWord.getMeaning(),
                                currentWord.getPhonetic(),
                                "",
                                null
                        );

                        RoomUtil_shengciben.insertItem(Activity_danciplay.this, newItem, new RoomUtil_shengciben.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                // The label changes only after a successful insert; a failed
                                // insert is only logged, and the button keeps its old text.
                                HandlerUtils.getInstance().post(() -> binding.tvDanciplayjiashengci.setText("已加入单词本"));
                            }

                            @Override
                            public void onError(String errorMessage) {
                                Log.e("Database", "保存单词失败: " + errorMessage);
                            }
                        });

                    } else {
                        // A word already in the book is not inserted again; only the label is
                        // updated.
                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {

                                binding.tvDanciplayjiashengci.setText("已加入单词本");
                            }
                        });

                    }
                }

                @Override
                public void onError(String errorMessage) {
                    Log.e("Database", "查询数据库失败: " + errorMessage);
                }
            });

        });
        // 返回按钮
        binding.ivDanciplayback.setOnClickListener(view -> finish());
        // 播放按钮
        binding.ivDanciplayPlay.setOnClickListener(view -> {
            // Both a released engine and one marked unavailable end here; the stored init reason
            // is preferred over the default message.
            if (ttsManager == null || ttsManager.isUnavailable()) {
                String reason = ttsUnavailableReason;
                if (reason == null) {
                    reason = "当前设备不支持语音朗读";
                }
                Toast.makeText(Activity_danciplay.this, reason, Toast.LENGTH_SHORT).show();
                return;
            }
            // The icon switches to pause first, and the speech done or error listener turns it
            // back.
            binding.ivDanciplayPlay.setImageResource(R.mipmap.icon_zanting);
            ttsManager.speak(dancibeans.get(dancinumber).getWord());
            // Playing also records the word in the RoomUtil_danci store, independent of whether
            // the speech succeeds.
            setRoomData();
        });
        // 下一个单词
        binding.ivDanciplayXiayige.setOnClickListener(view -> {
            // The last valid index is size - 1; for example, with 20 words index 19 shows the
            // toast and index 18 advances to 19.
            if (dancinumber >= dancibeans.size() - 1) {
                Toast.makeText(Activity_danciplay.this, "已经是最后一个单词了", Toast.LENGTH_SHORT).show();
            } else {
                dancinumber++;
                binding.tvCategory.setText(dancibeans.get(dancinumber).getMeaning());
                binding.tvWord.setText(dancibeans.get(dancinumber).getWord());
                binding.tvPhonetic.setText(dancibeans.get(dancinumber).getPhonetic());
                // Moving forward refreshes the word-book label and records the new word; moving
                // back below only refreshes the label.
                addShengci();
                setRoomData();
            }
        });
        // 上一个单词
        binding.ivDanciplayShangyige.setOnClickListener(view -> {
            // Index 0 is the first word, so a tap there only shows the toast.
            if (dancinumber <= 0) {
                Toast.makeText(Activity_danciplay.this, "已经是第一个单词了", Toast.LENGTH_SHORT).show();
            } else {
                dancinumber--;
                binding.tvCategory.setText(dancibeans.get(dancinumber).getMeaning());
                binding.tvWord.setText(dancibeans.get(dancinumber).getWord());
                binding.tvPhonetic.setText(dancibeans.get(dancinumber).getPhonetic());
                addShengci();
            }
        });
    }

    // 根据单词本刷新按钮文字
    private void addShengci() {
        // Called at startup and after each word change to show whether the current word is already
        // in the word book.
        String currentWordText = dancibeans.get(dancinumber).getWord();
        RoomUtil_shengciben.getAllItems(this, new RoomUtil_shengciben.DatabaseCallback<List<RoomUtil_shengciben.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_shengciben.Item> items) {
                boolean wordExists = false;
                for (RoomUtil_shengciben.Item item : items) {
                    if (item.getDate() != null && item.getDate().equals(currentWordText)) {
                        wordExists = true;
                        break;
                    }
                }

                // Both branches set the label, either to the add text or to the added text, so a
                // label left over from the previous word is replaced.
                if (!wordExists) {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {

                            binding.tvDanciplayjiashengci.setText("加入单词本");
                        }
                    });
                } else {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {

                            binding.tvDanciplayjiashengci.setText("已加入单词本");
                        }
                    });

                }
            }

            @Override
            public void onError(String errorMessage) {
                // On a failed query the label keeps whatever the previous word set.
                Log.e("Database", "查询数据库失败: " + errorMessage);
            }
        });

    }

    private void setRoomData() {
        // Same fetch-scan-insert steps as the word-book button but against RoomUtil_danci; the
        // outcome is only logged, and nothing is shown to the user.
        Dancibean currentWord = dancibeans.get(dancinumber);
        String currentWordText = currentWord.getWord();

        // 使用回调方式检查单词是否存在
        RoomUtil_danci.getAllItems(this, new RoomUtil_danci.DatabaseCallback<List<RoomUtil_danci.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_danci.Item> items) {
                boolean wordExists = false;

                // 检查单词是否已存在
                for (RoomUtil_danci.Item item : items) {
                    if (item.getDate() != null && item.getDate().equals(currentWordText)) {
                        wordExists = true;
                        break;
                    }
                }

                // 如果单词不存在，则保存
                if (!wordExists) {
                    RoomUtil_danci.Item newItem = new RoomUtil_danci.Item(
                            0,
                            currentWordText,  // 单词文本
                            currentWord.getMeaning(),
                            currentWord.getPhonetic(),
                            "",
                            null
                    );

                    RoomUtil_danci.insertItem(Activity_danciplay.this, newItem, new RoomUtil_danci.DatabaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Log.d("Database", "成功保存新单词: " + currentWordText);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Log.e("Database", "保存单词失败: " + errorMessage);
                        }
                    });
                } else {
                    Log.d("Database", "单词已存在，无需重复保存: " + currentWordText);
                }
            }

            @Override
            public void onError(String errorMessage) {
                Log.e("Database", "查询数据库失败: " + errorMessage);
            }
        });
    }


    private void getData() {
        // The extra only sets the title; which list is loaded below depends on the random number
        // alone.
        type = getIntent().getStringExtra("type");
        binding.tvDanciplayname.setText(type);
        // 随机生成0-6的数字
        Random random = new Random();
        int randomNumber = random.nextInt(7); // nextInt(7) 生成0到6之间的随机数
        Log.d("lzq", "getData: " + randomNumber);
        // 根据随机数选择对应的数据文件

        if (randomNumber == 0) {
            // nextInt(7) yields 0 to 6, so exactly one of these seven branches assigns the list.
            dancibeans = JsonUtils.parseJsonFromAssets(this, "siji.json", Dancibean.class);
        } else if (randomNumber == 1) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "liuji.json", Dancibean.class);
        } else if (randomNumber == 2) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "yasi.json", Dancibean.class);
        } else if (randomNumber == 3) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "dipinci.json", Dancibean.class);
        } else if (randomNumber == 4) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "zhongpinci.json", Dancibean.class);
        } else if (randomNumber == 5) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "gaopinci.json", Dancibean.class);
        } else if (randomNumber == 6) {
            dancibeans = JsonUtils.parseJsonFromAssets(this, "liuhaiyan.json", Dancibean.class);
        }


        // The list is shuffled in place, so the order differs each time the screen opens.
        Collections.shuffle(dancibeans);
        // Reading index 1 here needs at least two entries in the loaded list.
        binding.tvCategory.setText(dancibeans.get(dancinumber).getMeaning());
        binding.tvWord.setText(dancibeans.get(dancinumber).getWord());
        binding.tvPhonetic.setText(dancibeans.get(dancinumber).getPhonetic());
        // Sets the word-book label for the first word shown.
        addShengci();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
