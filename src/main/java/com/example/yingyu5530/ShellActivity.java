/*
 * Builds its whole UI in code: a fragment container fills the space above a row of equal-width tab
 * labels. onCreate first registers tab fragment suppliers and plain entry actions, then adds one
 * label per tab plus a last "更多" label whose page lists the entries as buttons. select creates a
 * page on its first tap and caches it in pages. show hides every fragment it has added and reveals
 * or adds the requested one, so entry fragments share the same container. All tab and entry calls
 * must come before the label loop, which reads the final tab count.
 */
package com.example.yingyu5530;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_lzq_yingyu5530home.fragment.Fragmnet_yingyuhome;
import com.example.module_lzq_yingyu5530home.fragment.YaSiFragment;
import com.example.module_ui_compose.widget.WebActivity;
import com.ll.module_build.ui.collect.VideoCollectActivity;
import com.ll.module_build.ui.mine.HomeHrzVideoListFragment;
import com.ll.module_build.ui.mine.HomeVideoListFragment;
import com.example.module_lzq_yingyu5530two.fragment.Fragment_yingyutwo;
import com.torvato.module_translate.fragment.Fragment_fanyis;
import com.torvato.module_translate.fragment.Fragment_fanyistext;
import com.torvato.module_translate.TranslateEntry;
import com.example.module_lzq_tinglitwo.actiivty.Activity_tinglinewmore;
import com.example.module_lzq_tinglitwo.actiivty.MoreArticleActivitytingli;
import com.example.module_lzq_tinglitwo.actiivty.MoreForeignJournalsActivity;
import com.example.module_lzq_tinglitwo.actiivty.SucaiListActivity;
import com.example.module_lzq_tinglitwo.actiivty.YanyuActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.module_route.VideoEditRoute;
import com.zenvatro.modulefreevideoedit.activity.VideoCompressActivity;
import com.zenvatro.modulefreevideoedit.activity.VideoFilterActivity;
import com.zenvatro.modulefreevideoedit.activity.VideoSpecialEffectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The app shell: hosts the modules' top fragments as tabs, and one tab of plain entries for the
 * screens that no other screen opens.
 */
public class ShellActivity extends AppCompatActivity {

    /**
     * tabTitles[i] names tabs[i], and entryTitles[i] names entries[i]; tab and entry are the only
     * writers, and each adds to both of its lists together.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Supplier<Fragment>> tabs = new ArrayList<>();
    private final List<String> entryTitles = new ArrayList<>();
    private final List<Runnable> entries = new ArrayList<>();
    /**
     * Every fragment added to the container, tab pages and entry fragments alike; this list only
     * grows.
     */
    private final List<Fragment> shown = new ArrayList<>();
    /**
     * One slot per tab plus a last slot for the entries page; each slot stays null until that page
     * is first selected.
     */
    private Fragment[] pages;
    private LinearLayout tabBar;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only tab calls set the tab order, so the bar reads 首页, 雅思, 视频, 翻译, 课程. The entry calls
        // in between only set the order of the buttons on the entries page.
        tab("首页", Fragmnet_yingyuhome::new);
        tab("雅思", YaSiFragment::new);
        entry("网页", this::askUrl);
        tab("视频", HomeVideoListFragment::new);
        entry("教学视频（横向）", () -> show(new HomeHrzVideoListFragment()));
        entry("视频收藏", () -> open(VideoCollectActivity.class));
        tab("翻译", Fragment_fanyis::new);
        tab("课程", Fragment_yingyutwo::new);
        entry("外刊精读", () -> open(MoreForeignJournalsActivity.class));
        entry("经典谚语", () -> open(YanyuActivity.class));
        entry("听力更多", () -> open(Activity_tinglinewmore.class));
        entry("更多文章", () -> open(MoreArticleActivitytingli.class));
        entry("配音素材", () -> open(SucaiListActivity.class, SucaiListActivity.KIND, "动漫"));
        entry("视频压缩", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_COMPRESS, "视频压缩"));
        entry("视频字幕", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_SUBTITLE, "视频字幕"));
        entry("视频贴纸", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_STICKER, "视频贴纸"));
        entry("视频裁切", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_CROP, "视频裁切"));
        entry("视频封面", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_COVER, "视频封面"));
        entry("视频倒放", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_DAOFANG, "视频倒放"));
        entry("视频提取音频", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_TIAOSE, "视频提取音频"));
        entry("视频变速", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_SPEED, "视频变速"));
        entry("视频配音", () -> editVideo(VideoEditRoute.Action.TOOL_VIDEO_DUBBING, "视频配音"));
        entry("视频压缩页", () -> open(VideoCompressActivity.class));
        entry("视频滤镜", () -> pickClip(() -> open(VideoFilterActivity.class)));
        entry("视频特效", () -> pickClip(() -> open(VideoSpecialEffectActivity.class)));
        entry("文字翻译", () -> show(new Fragment_fanyistext()));
        entry("文字翻译（无门控）", () -> show(TranslateEntry.INSTANCE.createTextFragment()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        // Height 0 with weight 1 gives the container all the height the bar does not use.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(this);
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The loop runs to tabs.size() inclusive: with five tabs, labels 0 to 4 are the tabs and
        // label 5 opens the entries page.
        for (int i = 0; i <= tabs.size(); i++) {
            TextView t = new TextView(this);
            t.setText(i < tabs.size() ? tabTitles.get(i) : "更多");
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 24, 0, 24);
            final int index = i;
            t.setOnClickListener(v -> select(index));
            tabBar.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(root);
        // Sized from the same count as the labels, so every label index has a slot; the array must
        // exist before select runs.
        pages = new Fragment[tabs.size() + 1];
        // select(0) runs only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) select(0);
    }

    private void tab(String title, Supplier<Fragment> fragment) {
        tabTitles.add(title);
        tabs.add(fragment);
    }

    /** One plain entry for a screen that no other screen opens. */
    private void entry(String title, Runnable open) {
        entryTitles.add(title);
        entries.add(open);
    }

    private void open(Class<?> cls, String... extras) {
        Intent intent = new Intent(this, cls);
        // Extras are key, value pairs; a trailing key without a value is skipped, because i + 1
        // must be in range.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        startActivity(intent);
    }

    /** Lets the user pick a clip for the video screens, then runs next. */
    private void pickClip(Runnable next) {
        // The list is stored before next runs, so the screen opened next finds the clip in
        // SelectMediaDataUtils.
        PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.VIDEO).maxCount(1).minCount(1).listener(list -> {
            SelectMediaDataUtils.getInstance().setClipMediaList(list);
            next.run();
        });
    }

    /** Lets the user pick a clip, then opens the video editor with the tool. */
    private void editVideo(VideoEditRoute.Action action, String title) {
        // The tool travels as the enum constant's name string, with the entry's title as
        // TITLE_NAME.
        pickClip(() -> ARouter.getInstance().build(VideoEditRoute.VIDEO_EDIT_ACTIVITY)
                .withString(VideoEditRoute.ACTION_NAME, action.name())
                .withString(VideoEditRoute.TITLE_NAME, title)
                .navigation(this));
    }

    /** Asks for a page address and opens the web page screen on it. */
    private void askUrl() {
        EditText input = new EditText(this);
        input.setHint("网页地址");
        // The typed address is trimmed, and an empty field still opens WebActivity with an empty
        // url extra; 取消 only closes the dialog.
        new AlertDialog.Builder(this).setTitle("网页地址").setView(input)
                .setPositiveButton("打开", (d, w) -> open(WebActivity.class, "url", input.getText().toString().trim(), "name", "网页"))
                .setNegativeButton("取消", null).show();
    }

    private void select(int index) {
        // A label's index equals its page index, so the tapped label gets the first colour and the
        // others get the second.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? 0xFF3F51B5 : 0xFF757575);
        }
        // Pages are created lazily: the first tap on label 5 makes the EntriesFragment, and later
        // taps reuse it.
        if (pages[index] == null) pages[index] = index < tabs.size() ? tabs.get(index).get() : new EntriesFragment();
        show(pages[index]);
    }

    /** Shows one page in the container; the others stay, hidden, as a tab host keeps them. */
    private void show(Fragment page) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // All added fragments, the target included, are hidden first; the target is then shown in
        // the same transaction.
        for (Fragment f : shown) t.hide(f);
        // Matching is by instance, so an entry that builds a new fragment on each tap adds another
        // instance every time, and the earlier ones stay added but hidden.
        if (shown.contains(page)) {
            t.show(page);
        } else {
            shown.add(page);
            t.add(containerId, page);
        }
        // commitNow applies the change before returning. Nothing goes on the back stack, so Back
        // leaves the activity instead of returning to an earlier page.
        t.commitNow();
    }

    /** The "更多" tab: a button for each plain entry. */
    public static class EntriesFragment extends Fragment {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The fragment must be hosted by ShellActivity; as a nested class, it reads the
            // shell's private entry lists directly.
            ShellActivity shell = (ShellActivity) requireActivity();
            LinearLayout list = new LinearLayout(shell);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < shell.entries.size(); i++) {
                Button b = new Button(shell);
                b.setText(shell.entryTitles.get(i));
                // A button's child index equals its entry index, because the buttons are added in
                // entry order and are the list's only children.
                b.setOnClickListener(v -> shell.entries.get(list.indexOfChild(v)).run());
                list.addView(b);
            }
            // Scrolling keeps every entry reachable when the buttons exceed the screen height.
            ScrollView scroll = new ScrollView(shell);
            scroll.addView(list);
            return scroll;
        }
    }
}
