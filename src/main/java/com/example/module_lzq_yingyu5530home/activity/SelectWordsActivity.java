/*
 * Searches when the search icon is tapped. select trims the input and rejects empty text with a
 * toast. find parses each bundled JSON list from assets in turn and stops at the first entry whose
 * word matches ignoring case. A match shows the word and its phonetic above the meaning; no match
 * shows the typed text with a not-found note.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.Dancibean;
import com.example.module_lzq_yingyu5530home.databinding.ActivitySelectWordsBinding;
import com.example.module_lzq_yingyu5530home.util.JsonUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

/**
 * Word search: looks the typed word up in the shipped word lists and shows its phonetic and
 * meaning.
 */
public class SelectWordsActivity extends BaseMvvmActivity<ActivitySelectWordsBinding, BaseViewModel> {
    /**
     * Searched in this order, so a word found in more than one list shows the entry from the
     * earliest list.
     */
    private static final String[] WORD_LISTS = {"siji.json", "liuji.json", "yasi.json", "dipinci.json",
            "zhongpinci.json", "gaopinci.json", "liuhaiyan.json"};

    @Override
    public int initLayout() {
        return R.layout.activity_select_words;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivStartSelect.setOnClickListener(v -> select());
    }

    private void select() {
        String text = binding.etContent.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入要查询的单词", Toast.LENGTH_SHORT).show();
            return;
        }
        Dancibean found = find(text);
        if (found == null) {
            binding.tvEnglishZd.setText(text);
            binding.tvEnglishZdDesc.setText("没有查到这个单词");
        } else {
            binding.tvEnglishZd.setText(found.getWord() + "  " + found.getPhonetic());
            binding.tvEnglishZdDesc.setText(found.getMeaning());
        }
    }

    private Dancibean find(String text) {
        for (String name : WORD_LISTS) {
            // Each list is parsed again on every search; a list that yields null is skipped rather
            // than ending the search.
            List<Dancibean> words = JsonUtils.parseJsonFromAssets(this, name, Dancibean.class);
            if (words == null) {
                continue;
            }
            for (Dancibean word : words) {
                // Called on the typed text, so a null word in the data gives no match instead of
                // an exception.
                if (text.equalsIgnoreCase(word.getWord())) {
                    return word;
                }
            }
        }
        return null;
    }
}
