package com.zenvatro.modulefreevideoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.yingyu5530.ShellActivity;
import com.jaygoo.widget.RangeSeekBar;
import com.jtkj.common.utils.QuickClickUtils;
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.module_route.VideoEditRoute;
import com.zenvatro.modulefreevideoedit.activity.VideoEditorActivity;
import com.zenvatro.modulefreevideoedit.activity.VideoFilterActivity;
import com.zenvatro.modulefreevideoedit.activity.VideoSpecialEffectActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The video editor: a tool run on a small clip made with ffmpeg, and the editor's no-clip and no-action paths. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the editor through its route, as the shell's entry does once a clip is picked. */
    private VideoEditorActivity openEditor(String action) {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        ARouter.getInstance().build(VideoEditRoute.VIDEO_EDIT_ACTIVITY)
                .withString(VideoEditRoute.ACTION_NAME, action)
                .withString(VideoEditRoute.TITLE_NAME, "视频变速")
                .navigation(shell);
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(shell).getNextStartedActivity();
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out.trim();
    }

    /** A 2 s, 160x120, 10 fps clip with a tone, picked as the clip to edit. */
    private File pickClip() throws Exception {
        File clip = new File(tmp.getRoot(), "clip.mp4");
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", clip.getPath());
        SelectMediaDataUtils.getInstance().setClipMediaList(Collections.singletonList(
                new SelectMediaEntity(clip.getPath(), clip.getPath(), "video/mp4", 2000, 160, 120)));
        return clip;
    }

    /** One frame at time s as 8-bit planes (Y, then U and V at quarter size). */
    private static byte[] frame(String path, String s) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", s, "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "yuv420p", "-").start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static double meanDiff(byte[] a, byte[] b, int from, int to) {
        long sum = 0;
        for (int i = from; i < to; i++) sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        return (double) sum / (to - from);
    }

    /** Waits (running the main thread's tasks) until the screen finishes after its export; returns the gallery copy. */
    private static File awaitGalleryCopy(android.app.Activity screen) throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        java.util.Set<String> before = new java.util.HashSet<>(java.util.Arrays.asList(camera.list() == null ? new String[0] : camera.list()));
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        for (File f : camera.listFiles()) if (!before.contains(f.getName())) return f;
        throw new AssertionError("no gallery copy");
    }

    @Test
    public void speedToolDoublesTheClipSpeedAndSavesItToTheGallery() throws Exception {
        pickClip();
        VideoEditorActivity editor = openEditor("TOOL_VIDEO_SPEED");

        ((RangeSeekBar) editor.findViewById(R.id.rangeSeekBar)).setProgress(2.0f);
        editor.findViewById(R.id.btnStartChangeSpeed).performClick();
        for (int i = 0; i < 600 && editor.getOutVideoPath().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("视频变速成功", toast());
        String out = editor.getOutVideoPath();
        assertEquals("video\naudio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "default=nw=1:nk=1", out));
        double duration = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", out));
        assertTrue("duration " + duration, duration > 0.8 && duration < 1.3);

        // the double-tap guard keeps the last tap of an earlier test, on a clock that starts anew in each test
        java.lang.reflect.Field lastTap = QuickClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnSaveVideo).performClick();
        assertEquals("视频导出成功，已保存到相册", toast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera/" + new File(out).getName()).isFile());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorClosesWithoutAClipOrWithoutATool() throws Exception {
        SelectMediaDataUtils.getInstance().setClipMediaList(null);
        VideoEditorActivity noClip = openEditor("TOOL_VIDEO_SPEED");
        assertTrue(noClip.isFinishing());
        assertEquals("未选择视频！", toast());

        SelectMediaDataUtils.getInstance().setClipMediaList(Collections.singletonList(
                new SelectMediaEntity(tmp.getRoot() + "/none.mp4", null, "video/mp4", 0, 0, 0)));
        VideoEditorActivity noAction = openEditor(null);
        assertTrue(noAction.isFinishing());
        assertEquals("没有指定跳转的功能！", toast());
    }

    @Test
    public void effectIsExportedAt30FpsOnlyInsideItsPeriod() throws Exception {
        File clip = pickClip();
        VideoSpecialEffectActivity screen = Robolectric.buildActivity(VideoSpecialEffectActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btnSaveVideo).performClick();
        assertEquals("你还未添加任何特效哦！", toast());

        RecyclerView effects = screen.findViewById(R.id.filterRecyclerView);
        effects.findViewHolderForAdapterPosition(1).itemView.performClick(); // 灵魂出窍
        ((RangeSeekBar) screen.findViewById(R.id.rangeSeekBar)).setProgress(1.0f);
        screen.findViewById(R.id.btnAddEffect).performClick(); // at 0 ms, for 1 s
        screen.findViewById(R.id.btnSaveVideo).performClick();
        File out = awaitGalleryCopy(screen);
        assertEquals("视频导出成功！已保存到相册", toast());

        assertEquals("30/1", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=r_frame_rate", "-of", "default=nw=1:nk=1", out.getPath()));
        int luma = 160 * 120;
        assertTrue(meanDiff(frame(out.getPath(), "0.5"), frame(clip.getPath(), "0.5"), 0, luma) > 15);
        assertTrue(meanDiff(frame(out.getPath(), "1.5"), frame(clip.getPath(), "1.5"), 0, luma) < 5);
    }

    @Test
    public void filterIsExportedToTheGallery() throws Exception {
        File clip = pickClip();
        VideoFilterActivity screen = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView filters = screen.findViewById(R.id.filterRecyclerView);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick(); // 黑白
        screen.findViewById(R.id.btnSaveVideo).performClick();
        File out = awaitGalleryCopy(screen);
        assertEquals("视频导出成功！已保存到相册", toast());

        byte[] grey = frame(out.getPath(), "1.0");
        int luma = 160 * 120;
        byte[] neutral = new byte[grey.length];
        java.util.Arrays.fill(neutral, (byte) 128);
        assertTrue(meanDiff(grey, neutral, luma, grey.length) < 3); // no colour left
        assertTrue(meanDiff(frame(clip.getPath(), "1.0"), neutral, luma, grey.length) > 20);
    }
}
