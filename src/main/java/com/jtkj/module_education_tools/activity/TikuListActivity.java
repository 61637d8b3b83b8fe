/*
 * Base screen for a fixed question bank. Subclasses supply only a title and an asset name, and
 * onCreate builds the whole UI in code. Gson parses the bank once into questions. That list feeds
 * both the two-line rows and the tap handler, so a row position indexes straight into it. An
 * unreadable asset stops the screen with a runtime exception instead of showing an empty list.
 */
package com.jtkj.module_education_tools.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A question bank read from a JSON asset of {title, question, answer}: one row per question; a tap
 * shows the question with its reference answer.
 */
public abstract class TikuListActivity extends AppCompatActivity {

    /**
     * Gson fills these public fields by matching JSON key names. A key absent from an entry leaves
     * its field null.
     */
    public static class Question {
        public String title;
        public String question;
        public String answer;
    }

    /**
     * Kept in asset order. The click listener depends on list positions matching these indexes.
     */
    protected List<Question> questions;

    /** The screen's title. */
    protected abstract String bankTitle();

    /** The asset holding the bank. */
    protected abstract String bankAsset();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bank is read before the views are built because the rows come from it. The read
        // happens on the main thread inside onCreate.
        questions = readBank();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels, for example 36 px at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(bankTitle());
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all the space to the right of the back label,
        // and its text is centered in that span.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        List<Map<String, String>> rows = new ArrayList<>();
        for (Question q : questions) {
            Map<String, String> row = new HashMap<>();
            row.put("title", q.title);
            row.put("question", q.question);
            rows.add(row);
        }
        ListView list = new ListView(this);
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "question"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener((parent, view, position, id) -> showAnswer(questions.get(position)));
        // Zero height with weight 1 gives the list the rest of the screen below the bar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void showAnswer(Question q) {
        new AlertDialog.Builder(this)
                .setTitle(q.title)
                .setMessage(q.question + "\n\n参考答案：\n" + q.answer)
                .setPositiveButton("关闭", null)
                .show();
    }

    private List<Question> readBank() {
        try (Reader reader = new InputStreamReader(getAssets().open(bankAsset()), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic List<Question> type, so Gson
            // builds Question objects rather than maps.
            return new Gson().fromJson(reader, new TypeToken<List<Question>>() {}.getType());
        } catch (IOException e) {
            throw new RuntimeException("question bank " + bankAsset(), e);
        }
    }
}
