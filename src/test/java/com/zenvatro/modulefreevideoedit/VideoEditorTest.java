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
import com.jtkj.common.utils.SelectMediaDataUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.module_route.VideoEditRoute;
import com.zenvatro.modulefreevideoedit.activity.VideoEditorActivity;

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

/** The video editor: a tool run on a small clip made with ffmpeg, and the editor's no-clip and no-action paths. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Picks the clip as the shell's entry does, and opens the editor through its route. */
    private VideoEditorActivity openEditor(String clipPath, String action) {
        SelectMediaDataUtils.getInstance().setClipMediaList(clipPath == null ? null : Collections.singletonList(
                new SelectMediaEntity(clipPath, clipPath, "video/mp4", 2000, 160, 120)));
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

    @Test
    public void speedToolDoublesTheClipSpeedAndSavesItToTheGallery() throws Exception {
        File clip = new File(tmp.getRoot(), "clip.mp4");
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", clip.getPath());
        VideoEditorActivity editor = openEditor(clip.getPath(), "TOOL_VIDEO_SPEED");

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

        editor.findViewById(R.id.btnSaveVideo).performClick();
        assertEquals("视频导出成功，已保存到相册", toast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera/" + new File(out).getName()).isFile());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorClosesWithoutAClipOrWithoutATool() {
        VideoEditorActivity noClip = openEditor(null, "TOOL_VIDEO_SPEED");
        assertTrue(noClip.isFinishing());
        assertEquals("未选择视频！", toast());

        VideoEditorActivity noAction = openEditor(new File(tmp.getRoot(), "any.mp4").getPath(), null);
        assertTrue(noAction.isFinishing());
        assertEquals("没有指定跳转的功能！", toast());
    }
}
