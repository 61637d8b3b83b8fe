/*
 * Runs the video editor's tools under Robolectric on short clips made by ffmpeg, and checks the
 * files they export with ffprobe and raw frame reads. Each test first puts a clip in the
 * SelectMediaDataUtils singleton, then opens a screen either through the ARouter route from the
 * shell or directly. It taps its buttons and runs the main looper while the export finishes on
 * other threads. Outputs are judged by duration, stream types, frame rate and mean pixel
 * differences, and saving is confirmed by a new file in DCIM/Camera. The tests need ffmpeg and
 * ffprobe on the PATH.
 */
package com.zenvatro.modulefreevideoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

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
import com.zenvatro.modulefreevideoedit.view.TextStickerView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The video editor: a tool run on a small clip made with ffmpeg, and the editor's no-clip and no-action paths. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    /**
     * Each test gets its own folder, so clip.mp4 never carries over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the editor through its route, as the shell's entry does once a clip is picked. */
    private VideoEditorActivity openEditor(String action) {
        // The route only records the intent it starts. The editor is then built from that intent,
        // so it gets the action and title extras just as the shell passes them.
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
        // This version assumes the toast carries a custom view holding android.R.id.message.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String run(String... cmd) throws Exception {
        // stderr is merged into stdout, so a failing command's messages appear in the assertion
        // message. The trimmed output is returned.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out.trim();
    }

    /** A 2 s, 160x120, 10 fps clip with a tone, picked as the clip to edit. */
    private File pickClip() throws Exception {
        // The testsrc pattern at 160 by 120, whose coloured bars give the filter test chroma to
        // remove.
        return pickClip("testsrc", 160, 120);
    }

    /** A 2 s, 10 fps clip of a lavfi picture source at that size, with a tone, picked as the clip to edit. */
    private File pickClip(String picture, int width, int height) throws Exception {
        File clip = new File(tmp.getRoot(), "clip.mp4");
        // -shortest ends the file with the shorter input. Both inputs last 2 s, so the clip is 2 s
        // long with H.264 video and AAC audio.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", picture + "=size=" + width + "x" + height + ":rate=10:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", clip.getPath());
        // The entity's duration of 2000 and its size match the clip, and the screens read the clip
        // from this list.
        SelectMediaDataUtils.getInstance().setClipMediaList(Collections.singletonList(
                new SelectMediaEntity(clip.getPath(), clip.getPath(), "video/mp4", 2000, width, height)));
        return clip;
    }

    /** One frame at time s as 8-bit planes (Y, then U and V at quarter size). */
    private static byte[] frame(String path, String s) throws Exception {
        // -ss before -i seeks to time s. The single frame comes out as raw yuv420p, so a 160 by
        // 120 frame is 19200 Y bytes followed by two 4800-byte chroma planes.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", s, "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "yuv420p", "-").start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static double meanDiff(byte[] a, byte[] b, int from, int to) {
        long sum = 0;
        // Bytes are masked to 0 to 255 before subtracting. The result is the mean absolute
        // difference over the index range from inclusive to exclusive.
        for (int i = from; i < to; i++) sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        return (double) sum / (to - from);
    }

    /** Waits (running the main thread's tasks) until the screen finishes after its export; returns the gallery copy. */
    private static File awaitGalleryCopy(android.app.Activity screen) throws Exception {
        // The DCIM/Camera names are taken first, so the copy is found as the name that was not
        // there before.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        java.util.Set<String> before = new java.util.HashSet<>(java.util.Arrays.asList(camera.list() == null ? new String[0] : camera.list()));
        // Polls for at most 600 times 50 ms, about 30 s, running posted tasks each time, since the
        // screen finishes only after its export completes.
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        for (File f : camera.listFiles()) if (!before.contains(f.getName())) return f;
        throw new AssertionError("no gallery copy");
    }

    /** Taps 保存. */
    private static void save(VideoEditorActivity editor) throws Exception {
        // the double-tap guard keeps the last tap of an earlier test, on a clock that starts anew in each test
        java.lang.reflect.Field lastTap = QuickClickUtils.class.getDeclaredField("lastClickTime");
        // lastClickTime is static, so it is set to 0 through reflection. The looper clock is then
        // moved on one second so the tap is not treated as a double tap.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnSaveVideo).performClick();
    }

    /** Taps 开始变速 and waits for the new clip; returns its length in seconds. */
    private double changeSpeed(VideoEditorActivity editor) throws Exception {
        // The output path changes only once the new clip is written. That change is the completion
        // signal, polled for at most about 30 s.
        String before = editor.getOutVideoPath();
        editor.findViewById(R.id.btnStartChangeSpeed).performClick();
        for (int i = 0; i < 600 && editor.getOutVideoPath().equals(before); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("视频变速成功", toast());
        // The new clip must keep both a video and an audio stream, in that order.
        assertEquals("video\naudio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "default=nw=1:nk=1", editor.getOutVideoPath()));
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", editor.getOutVideoPath()));
    }

    /** Drags the slider's thumb to the fraction of its track. */
    private static void drag(RangeSeekBar bar, float fraction) {
        // The touch lands at that fraction of the bar's width and at half its height. The thumb
        // moves on a tap, with no move events in between.
        float x = bar.getWidth() * fraction;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Worked numbers: at ×0.1 the 2 s clip becomes 2 / 0.1 = 20 s, accepted within 19 to 21, and
     * at ×2.0 it becomes 1 s, accepted within 0.8 to 1.3.
     */
    @Test
    public void speedToolStartsAtTheShownRateDoublesTheClipSpeedAndSavesItToTheGallery() throws Exception {
        pickClip();
        VideoEditorActivity editor = openEditor("TOOL_VIDEO_SPEED");
        TextView label = editor.findViewById(R.id.tvCurrent);
        RangeSeekBar bar = editor.findViewById(R.id.rangeSeekBar);

        // the thumb's start, the label and the rate used agree: ×0.1 makes the 2 s clip 20 s long
        assertEquals("0.1", label.getText().toString());
        double slow = changeSpeed(editor);
        assertTrue("duration " + slow, slow > 19 && slow < 21);
        // Dragging to the start of the track must show the same 0.1 the screen opened with.
        drag(bar, 0);
        assertEquals("0.1", label.getText().toString());

        drag(bar, 1);
        assertEquals("2.0", label.getText().toString());
        double duration = changeSpeed(editor);
        assertTrue("duration " + duration, duration > 0.8 && duration < 1.3);
        String out = editor.getOutVideoPath();

        // Saving copies the last output into DCIM/Camera under the same file name and then closes
        // the editor.
        save(editor);
        assertEquals("视频导出成功，已保存到相册", toast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera/" + new File(out).getName()).isFile());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorClosesWithoutAClipOrWithoutATool() throws Exception {
        // A null clip list must close the editor with a toast before any tool starts.
        SelectMediaDataUtils.getInstance().setClipMediaList(null);
        VideoEditorActivity noClip = openEditor("TOOL_VIDEO_SPEED");
        assertTrue(noClip.isFinishing());
        assertEquals("未选择视频！", toast());

        // A clip entry whose file does not exist, together with a null action, must close the
        // editor with the no-function toast instead.
        SelectMediaDataUtils.getInstance().setClipMediaList(Collections.singletonList(
                new SelectMediaEntity(tmp.getRoot() + "/none.mp4", null, "video/mp4", 0, 0, 0)));
        VideoEditorActivity noAction = openEditor(null);
        assertTrue(noAction.isFinishing());
        assertEquals("没有指定跳转的功能！", toast());
    }

    /**
     * The cut range must open on the whole clip: 00:00 to 00:02 for its 2000 ms.
     */
    @Test
    public void cropToolOpensOnTheWholeClip() throws Exception {
        pickClip();
        VideoEditorActivity editor = openEditor("TOOL_VIDEO_CROP");
        assertEquals("00:00", ((TextView) editor.findViewById(R.id.tvCutStartTime)).getText().toString());
        assertEquals("00:02", ((TextView) editor.findViewById(R.id.tvCutEnnTime)).getText().toString());
    }

    /** Runs the main thread's tasks for about ms milliseconds. */
    private static void idleFor(long ms) throws InterruptedException {
        // Compares against the wall clock and sleeps 20 ms between passes, so timers and worker
        // threads really run for about ms milliseconds.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void dubbingStopsItsTimerAndRecorderWhenTheToolCloses() throws Exception {
        pickClip();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AtomicInteger reads = new AtomicInteger();
        // Each read the recorder makes is counted and takes 10 ms, so reads that keep happening
        // after the tool closes show up in the count.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                reads.incrementAndGet();
                try { Thread.sleep(10); } catch (InterruptedException e) { return 0; }
                return size;
            }
        });
        VideoEditorActivity editor = openEditor("TOOL_VIDEO_DUBBING");
        TextView time = editor.findViewById(R.id.tvCurrentTime);
        editor.findViewById(R.id.ivStartRecord).performClick();
        // About 1.3 s of recording must move the timer label to 00:01.
        idleFor(1300);
        assertEquals("00:01", time.getText().toString());

        // Removing the fragment in frameLayout is the tool closing. commitNow runs the removal at
        // once, before the counts are taken.
        editor.getSupportFragmentManager().beginTransaction()
                .remove(editor.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).commitNow();
        // A 100 ms grace period lets a read already under way end before the baseline count is
        // taken.
        idleFor(100);
        int readsAtClose = reads.get();
        // After another 1.3 s neither the label nor the read count may change, which shows the
        // timer and the recorder both stopped.
        idleFor(1300);
        assertEquals("00:01", time.getText().toString());
        assertEquals(readsAtClose, reads.get());
    }

    @Test
    public void filterScreenWithoutAClipTakesAPlayTapAndCloses() {
        // With no clip, tapping play and then going through pause, stop and destroy must complete
        // without an exception.
        SelectMediaDataUtils.getInstance().setClipMediaList(null);
        ActivityController<VideoFilterActivity> screen = Robolectric.buildActivity(VideoFilterActivity.class).setup();
        screen.get().findViewById(R.id.ivPlayVideo).performClick();
        screen.pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }

    @Test
    public void effectIsExportedAt30FpsOnlyInsideItsPeriod() throws Exception {
        File clip = pickClip();
        VideoSpecialEffectActivity screen = Robolectric.buildActivity(VideoSpecialEffectActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Saving before any effect is added must give the toast and start no export.
        screen.findViewById(R.id.btnSaveVideo).performClick();
        assertEquals("你还未添加任何特效哦！", toast());

        RecyclerView effects = screen.findViewById(R.id.filterRecyclerView);
        effects.findViewHolderForAdapterPosition(1).itemView.performClick(); // 灵魂出窍
        ((RangeSeekBar) screen.findViewById(R.id.rangeSeekBar)).setProgress(1.0f);
        screen.findViewById(R.id.btnAddEffect).performClick(); // at 0 ms, for 1 s
        screen.findViewById(R.id.btnSaveVideo).performClick();
        File out = awaitGalleryCopy(screen);
        assertEquals("视频导出成功！已保存到相册", toast());

        // The export must be written at 30 frames per second whatever the clip's 10 fps.
        assertEquals("30/1", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=r_frame_rate", "-of", "default=nw=1:nk=1", out.getPath()));
        // Only the Y plane, the first 160 times 120 bytes, is compared. At 0.5 s, inside the
        // effect, the mean difference must exceed 15, and at 1.5 s, outside it, it must stay under
        // 5.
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
        // Row 1 of the filter list is selected, and the filter screen exports straight to the
        // gallery.
        filters.findViewHolderForAdapterPosition(1).itemView.performClick(); // 黑白
        screen.findViewById(R.id.btnSaveVideo).performClick();
        File out = awaitGalleryCopy(screen);
        assertEquals("视频导出成功！已保存到相册", toast());

        byte[] grey = frame(out.getPath(), "1.0");
        int luma = 160 * 120;
        // A plane filled with 128 stands for chroma with no colour, so it is compared against the
        // bytes after the Y plane.
        byte[] neutral = new byte[grey.length];
        java.util.Arrays.fill(neutral, (byte) 128);
        assertTrue(meanDiff(grey, neutral, luma, grey.length) < 3); // no colour left
        // The unfiltered frame's chroma is far from 128, which shows the low difference above
        // comes from the filter.
        assertTrue(meanDiff(frame(clip.getPath(), "1.0"), neutral, luma, grey.length) > 20);
    }
    /** The box (left, top, right, bottom) of the pixels that pass. */
    private static int[] box(int width, int height, java.util.function.IntBinaryOperator lit) {
        // The box starts inverted and each lit pixel widens it. With no lit pixel the result stays
        // width, height, -1, -1.
        int[] b = {width, height, -1, -1};
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (lit.applyAsInt(x, y) == 0) continue;
                b[0] = Math.min(b[0], x);
                b[1] = Math.min(b[1], y);
                b[2] = Math.max(b[2], x);
                b[3] = Math.max(b[3], y);
            }
        }
        return b;
    }

    /**
     * Native graphics mode makes the sticker view really draw its text into the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subtitleIsBurnedInUprightAndWhereItWasPlaced() throws Exception {
        // A plain colour picture at 640 by 360, so bright Y pixels in the export can only come
        // from the burned-in text.
        File clip = pickClip("color", 640, 360);
        VideoEditorActivity editor = openEditor("TOOL_VIDEO_SUBTITLE");
        // Robolectric's VideoView has no player: give it the clip's size, as a prepared player does
        VideoView video = editor.findViewById(R.id.videoView);
        // The VideoView's fields are set through reflection and then laid out again, so the
        // sticker area takes the clip's 640 by 360 proportions.
        ReflectionHelpers.setField(video, "mVideoWidth", 640);
        ReflectionHelpers.setField(video, "mVideoHeight", 360);
        video.requestLayout();
        ((EditText) editor.findViewById(R.id.etInputSubtitle)).setText("HELLO");
        editor.findViewById(R.id.btnAddSubtitle).performClick();
        ShadowLooper.idleMainLooper();

        TextStickerView sticker = editor.findViewById(R.id.textStickerView);
        // The sticker is drawn to a bitmap, and pixels with alpha above 128 mark where the text
        // appears on screen.
        Bitmap shown = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(shown));
        int[] onScreen = box(shown.getWidth(), shown.getHeight(), (x, y) -> Color.alpha(shown.getPixel(x, y)) > 128 ? 1 : 0);
        // The on-screen text must be more than 15 px tall.
        assertTrue(onScreen[3] - onScreen[1] > 15);

        save(editor);
        File out = awaitGalleryCopy(editor);
        byte[] picture = frame(out.getPath(), "1.0");
        // picture is raw yuv420p, so y times 640 plus x indexes the Y plane directly, and bright
        // pixels mark the burned-in text.
        int[] burned = box(640, 360, (x, y) -> (picture[y * 640 + x] & 0xff) > 128 ? 1 : 0);
        // The exported frame is 640 px wide, so on-screen coordinates scale by 640 over the
        // sticker's width. Each edge of the burned box must fall within scale plus 3 px of the
        // scaled on-screen edge.
        double scale = 640.0 / shown.getWidth();
        for (int i = 0; i < 4; i++) {
            assertEquals("edge " + i + " of " + java.util.Arrays.toString(burned), onScreen[i] * scale, burned[i], scale + 3);
        }
        // The vertical scale must equal the horizontal one within 0.02, so a single factor maps
        // both axes and the text is not stretched.
        assertEquals(360.0 / shown.getHeight(), scale, 0.02);
    }
}
