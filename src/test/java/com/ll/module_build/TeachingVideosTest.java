/*
 * Runs the teaching-video screens through the shell and directly: the 视频 tab's list, its
 * horizontal twin under 更多, the collected-videos screen backed by the VideoDataBase Room instance,
 * and PlayerActivity. Launches are read from the application's queue of started activities, and
 * each read consumes one intent. Before each test, ARouter's static context is pointed at this
 * test's Application, so routed launches land where nextStarted looks.
 */
package com.ll.module_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import com.example.yingyu5530.Shell;
import com.example.yingyu5530.ShellActivity;
import com.ll.module_build.room.database.VideoDataBase;
import com.ll.module_build.room.entity.VideoLike;
import com.ll.module_build.ui.collect.VideoCollectActivity;
import com.ll.module_build.ui.player.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The teaching-video jobs through the shell: lists, collected videos, the player page at its ARouter route. */
@RunWith(RobolectricTestRunner.class)
public class TeachingVideosTest {

    /** ARouter keeps the Application of its first init for the whole JVM; Robolectric makes a new one per test. */
    @Before
    public void routeFromThisTestsApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set is given null as the instance.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static void tap(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The layout call that follows still
        // gives the list 1080 by 1920 pixels of bounds in which to create view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickText(View v, String text) {
        // Unlike Shell.tap, it does not stop at the first match: every TextView with that exact
        // text is clicked. It does not idle the looper either, so callers do that.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void videoTabListsSixteenVideosAndATapRecordsTheLikeAndOpensThePlayer() {
        ShellActivity shell = Shell.open("视频");
        RecyclerView list = shell.findViewById(R.id.list);
        assertEquals(16, list.getAdapter().getItemCount());
        // Tapping the second row stores a VideoLike and starts PlayerActivity with that like as
        // the pidEntity extra.
        tap(list, 1);
        Intent player = nextStarted();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        VideoLike like = (VideoLike) player.getSerializableExtra("pidEntity");
        assertEquals("bilibili_BV19q4y1T7QX", like.getPid());
        assertEquals("零基础《播音配音》教程，送给你喜欢配音的你", like.getTitle());
        // The stored row is read back with a raw query on the pid, and try-with-resources closes
        // the cursor.
        try (Cursor recorded = VideoDataBase.Companion.getInstance().query("select title from VideoLike where pid = ?", new Object[] {like.getPid()})) {
            assertTrue(recorded.moveToFirst());
            assertEquals(like.getTitle(), recorded.getString(0));
        }

        clickText(shell.getWindow().getDecorView(), "更多");
        ShadowLooper.idleMainLooper();
        clickText(shell.getWindow().getDecorView(), "教学视频（横向）");
        // The newest fragment is taken to be the page the entry just showed.
        java.util.List<androidx.fragment.app.Fragment> pages = shell.getSupportFragmentManager().getFragments();
        RecyclerView row = pages.get(pages.size() - 1).requireView().findViewById(R.id.list);
        assertEquals(16, row.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
    }

    @Test
    public void collectedVideosListTheLikesAndATapOpensThePlayer() throws Exception {
        // Inserted before the activity is built, so its first load can include the row.
        VideoDataBase.Companion.getInstance().dao().insertLike(new VideoLike("bilibili_BV1tA411H7uK", "【0基础播音配音教学】声优-配音-播音"));
        VideoCollectActivity activity = Robolectric.buildActivity(VideoCollectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.videoList);
        // Polls up to 100 times at 20 ms, about 2 seconds, for rows to arrive. The loop can end
        // with an empty list, which the position check below then reports.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {  // the query runs on Room's executor
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        int position = -1;
        // The list may hold other likes, so the row is located by pid, and the last matching
        // position is kept.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            VideoLike like = ((com.ll.module_build.adapter.CollectAdapter) list.getAdapter()).getItem(i);
            if (like.getPid().equals("bilibili_BV1tA411H7uK")) position = i;
        }
        assertTrue(position >= 0);
        tap(list, position);
        Intent player = nextStarted();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("bilibili_BV1tA411H7uK", ((VideoLike) player.getSerializableExtra("pidEntity")).getPid());
    }

    @Test
    public void playerPageShowsTheTitleAndThatTheVideoCannotBePlayed() {
        // Built directly, without a list tap. The player shows the title from the extra and the
        // cannot-play tip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("pidEntity", new VideoLike("bilibili_BV1Po4y1U7Td", "如果你想学普通话"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals("如果你想学普通话", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("暂时无法播放该视频", ((TextView) player.findViewById(R.id.tvTip)).getText().toString());
    }
}
