/*
 * Plays a journal's audio while showing its original and translated pages as two tabs in a pager
 * that cannot be swiped. start packs three URLs into the intent, and initView reads them back.
 * initView then builds the two page fragments, prepares the audio through MediaPlayerUtil, and
 * routes its callbacks to the duration, current-time, seek-bar, speed and play-button views.
 * Buttons toggle playback, step backward or forward, and cycle the speed. A radio group and the
 * pager keep each other in sync, and the player is released in onDestroy.
 */
package com.example.module_lzq_tinglitwo.actiivty;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_tinglitwo.R;
import com.example.module_lzq_tinglitwo.databinding.ActivityReadForeignJournalsBinding;
import com.example.module_lzq_tinglitwo.fragment.ReadEnglishOriginalUrlFragment;
import com.example.module_lzq_tinglitwo.fragment.ReadEnglishTranslationUrlFragment;
import com.example.module_lzq_tinglitwo.other.MediaPlayerUtil;
import com.jtkj.common.mvvm.viewmodel.BaseViewModel2;
import com.jtkj.common.mvvm.viewmodel.BaseViewModelActivity2;
import com.jtkj.common.utils.QuickClickUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReadForeignJournalsActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityReadForeignJournalsBinding> {
    private MediaPlayerUtil mediaPlayerUtil;
    /**
     * Current playback rate, starting at 1.0; only the speed button changes it.
     */
    private float speed = 1.0f;
    /**
     * Intent extra keys. start writes them and initView reads them, so both must use these same
     * constants.
     */
    private static final String READ_FOREIGN_JOURNAL_ORIGINAL_URL = "READ_FOREIGN_JOURNAL_ORIGINAL_URL";
    private static final String READ_FOREIGN_JOURNAL_AUDIO = "READ_FOREIGN_JOURNAL_AUDIO";
    private static final String READ_FOREIGN_JOURNAL_TRANSLATION_URL = "READ_FOREIGN_JOURNAL_ORIGINAL_TRANSLATION_URL";
    /**
     * Index 0 holds the original page and index 1 the translation; the pager adapter and both
     * radio buttons depend on this order.
     */
    private List<Fragment> urlFragments = new ArrayList<>();

    /**
     * A null URL passed here comes back as null from getStringExtra in initView.
     */
    public static void start(Context context, String url, String transUrl, String audioUrl) {
        context.startActivity(new Intent(context, ReadForeignJournalsActivity.class).putExtra(READ_FOREIGN_JOURNAL_ORIGINAL_URL, url).putExtra(READ_FOREIGN_JOURNAL_TRANSLATION_URL, transUrl).putExtra(READ_FOREIGN_JOURNAL_AUDIO, audioUrl));
    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityReadForeignJournalsBinding createViewBinding() {
        return ActivityReadForeignJournalsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra(READ_FOREIGN_JOURNAL_ORIGINAL_URL);
        String audioUrl = getIntent().getStringExtra(READ_FOREIGN_JOURNAL_AUDIO);
        String transUrl = getIntent().getStringExtra(READ_FOREIGN_JOURNAL_TRANSLATION_URL);
        // Added in this order so position 0 is the original page and position 1 the translation,
        // matching rb_1 and rb_2.
        urlFragments.add(ReadEnglishOriginalUrlFragment.newInstance(url));
        urlFragments.add(ReadEnglishTranslationUrlFragment.newInstance(transUrl));
        mediaPlayerUtil = new MediaPlayerUtil();
        mediaPlayerUtil.init();
        try {
            // An IOException from prepare is only printed, and setup of the listeners and the
            // pager still continues.
            mediaPlayerUtil.prepare(audioUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayerUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {
            @Override
            public void onPrepared(String time) {
                binding.tvDuration.setText(time);
                binding.tvCurrent.setText("00:00");
            }

            @Override
            public void onSeekUpdate(int ms, String time) {
                // The bar's progress takes the raw millisecond value from the player, while the
                // label shows the formatted time string.
                binding.sbPlay.setProgress(ms);
                binding.tvCurrent.setText(time);
            }

            @Override
            public boolean onError() {
                // Returning true marks the error as handled once the player has been reset.
                mediaPlayerUtil.reset();
                return true;
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void showSpeed(String speed) {
                binding.tvSpeed.setText(speed);
            }

            @Override
            public void isPlaying(Boolean isPlaying) {
                // The play button's selected state mirrors whether audio is playing.
                binding.ivPlay.setSelected(isPlaying);
            }

        });
        initClickListener();
        initViewPager();
    }

    private void initClickListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivPlay.setOnClickListener(v -> {
            // Returns early when isFastClick reports a rapid repeat tap, so one burst of taps does
            // not toggle playback several times.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            if (mediaPlayerUtil.isPlaying()) {
                mediaPlayerUtil.pause();
            } else {
                mediaPlayerUtil.start();
            }
        });
        binding.ivLeft.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            mediaPlayerUtil.goBackwards();
        });
        binding.ivRight.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            mediaPlayerUtil.advance();
        });
        binding.tvSpeed.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // Exact float comparison holds because speed only ever takes these four literal
            // values. Starting from 1.0, taps give 1.5, then 2.0, then 0.5, then 1.0 again, and
            // each new value goes to setSpeed.
            if (speed == 1.0f) {
                speed = 1.5f;
            } else if (speed == 1.5f) {
                speed = 2.0f;
            } else if (speed == 2.0f) {
                speed = 0.5f;
            } else if (speed == 0.5f) {
                speed = 1.0f;
            }
            mediaPlayerUtil.setSpeed(speed);
        });
        binding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While paused, the label follows the bar through getPosition and transformTime.
                // During playback onSeekUpdate already sets the label, so changes to progress are
                // ignored here.
                if (!mediaPlayerUtil.isPlaying()) {
                    int ms = mediaPlayerUtil.getPosition(seekBar.getProgress());
                    binding.tvCurrent.setText(mediaPlayerUtil.transformTime(ms));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing on touch makes onProgressChanged update the time label while the user
                // drags.
                mediaPlayerUtil.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar position goes through getPosition before seeking. Playback stays paused
                // after release; only the position moves.
                int ms = mediaPlayerUtil.getPosition(seekBar.getProgress());
                mediaPlayerUtil.seekTo(ms);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayerUtil.onDestroy();
    }

    private void initViewPager() {
        // Swiping is disabled, so pages change only through the radio group.
        binding.vpWebView.setUserInputEnabled(false);
        binding.vpWebView.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt fragment for each position instead of creating a new one.
                return urlFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return urlFragments.size();
            }
        });
        // setChecked on a radio button also fires the group listener, which calls setCurrentItem
        // with the page already showing.
        binding.vpWebView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.rb1.setChecked(true);
                } else if (position == 1) {
                    binding.rb2.setChecked(true);
                }
            }
        });
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_1) {
                binding.vpWebView.setCurrentItem(0);
            } else if (checkedId == R.id.rb_2) {
                binding.vpWebView.setCurrentItem(1);
            }
        });
    }
}
