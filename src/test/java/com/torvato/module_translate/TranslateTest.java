/*
 * Drives the translate module's screens and its translateSync entry point under Robolectric, with
 * every request going to a local HTTP server started once by TranslateServiceStandIn and shared by
 * all tests. Each test builds a screen, either from the shell's translate tab or directly, taps
 * views by id, and then runs the main looper until the worker-thread replies reach the UI.
 * Assertions read toasts, the clipboard, text-to-speech files in the cache directory and the
 * server's per-path hit counters. Static TranslateConfig.INSTANCE holds the base URL and
 * credentials for every test, so tests that change it put it back before they finish.
 */
package com.torvato.module_translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.yingyu5530.ShellActivity;
import com.torvato.module_translate.data.AccessTokenManager;
import com.torvato.module_translate.data.TranslateConfig;
import com.torvato.module_translate.data.TranslateException;
import com.torvato.module_translate.ui.photo.PhotoTranslateActivity;
import com.torvato.module_translate.ui.photo.PhotoTranslateViewModel;
import com.torvato.module_translate.ui.speech.SpeechTranslateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.translate.HeldReplies;
import standin.translate.TranslateServiceStandIn;

/** The translate module's jobs against the translation service's stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TranslateTest {

    /**
     * Static so the server is started for the first test only and then reused. Tests compare hit
     * counts before and after an action rather than absolute totals.
     */
    private static TranslateServiceStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        if (server == null) server = TranslateServiceStandIn.start();
        // Reset before every test because some tests point the config at an unreachable port or at
        // HeldReplies, and TranslateConfig.INSTANCE outlives each test.
        TranslateConfig.INSTANCE.setBaseUrl(server.baseUrl());
        // Granted up front so that recording and photo picking do not stop at a permission
        // request. The microphone test revokes RECORD_AUDIO for itself.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    // ---------------- jobs ----------------

    @Test
    public void textTranslateTab() {
        // With nothing typed, tapping translate must give the prompt toast and send no request.
        View root = page(translateTab());
        click(root, R.id.llTranslateBtn);
        assertEquals("请先输入需要翻译的内容", toast());

        translate(root, "你好世界");
        assertEquals("Hello world", text(root, R.id.tvResult));
        assertEquals("英语", text(root, R.id.tvLangTag));

        // The swap translates again on its own, so the test waits for the text-translate hit count
        // to rise and for the button to be enabled again instead of tapping it.
        int texts = server.hits("/rpc/2.0/mt/texttrans/v1");
        click(root, R.id.ivExchange);
        assertEquals("英语", text(root, R.id.tvLangFrom));
        assertEquals("简体中文", text(root, R.id.tvLangTo));
        // translated again in the new direction
        waitFor(() -> server.hits("/rpc/2.0/mt/texttrans/v1") > texts && root.findViewById(R.id.llTranslateBtn).isEnabled());

        // Clearing must empty the input and hide the result card, not just blank the text.
        click(root, R.id.ivClear);
        assertEquals("", text(root, R.id.etContent));
        assertEquals(View.GONE, root.findViewById(R.id.llResultCard).getVisibility());

        // Port 1 on the loopback address refuses the connection, which leads to the network-error
        // toast. setUp puts the real base URL back for the next test.
        TranslateConfig.INSTANCE.setBaseUrl("http://127.0.0.1:1");
        ((EditText) root.findViewById(R.id.etContent)).setText("hello");
        click(root, R.id.llTranslateBtn);
        waitFor(() -> "无法连接服务器，请检查网络".equals(toast()));
    }

    @Test
    public void readTranslationAloud() throws Exception {
        View root = page(translateTab());
        translate(root, "早上好");
        // Counts are taken first because earlier tests may already have left tr_tts_ files in the
        // shared cache directory.
        int before = ttsFiles().length;
        int calls = server.hits("/text2audio");
        click(root, R.id.llPlay);
        waitFor(() -> ttsFiles().length > before);
        // Exactly one text2audio request per tap of play, and its audio lands in a new WAV file.
        assertEquals(calls + 1, server.hits("/text2audio"));
        assertTrue(isWav(newest(ttsFiles())));
    }

    @Test
    public void copyTranslation() {
        View root = page(translateTab());
        translate(root, "谢谢");
        click(root, R.id.llCopy);
        assertEquals("Thank you", clipboard());
        assertEquals("已复制", toast());
    }

    /**
     * Opened through the shell's photo tile, so the launch intent is the one the shell actually
     * sends.
     */
    @Test
    public void photoTranslateSaveAndCopy() throws Exception {
        PhotoTranslateActivity photo = openFromShell(R.id.llPhotoEntry, PhotoTranslateActivity.class);
        View root = photo.getWindow().getDecorView();
        pickHelloImage(photo);
        waitFor(() -> root.findViewById(R.id.llResultCard).getVisibility() == View.VISIBLE);
        assertEquals("Hello world", text(root, R.id.tvSrcText));
        assertEquals("你好世界", text(root, R.id.tvDstText));
        assertTrue(((ImageView) root.findViewById(R.id.ivTranslated)).getDrawable() instanceof BitmapDrawable);

        click(root, R.id.llCopyText);
        assertEquals("你好世界", clipboard());

        // Save: the JPEG goes into the new MediaStore row.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric's content resolver numbers inserted rows from 1, so this is the URI the
        // save's first MediaStore insert returns. Registering a stream for it captures the bytes
        // that are written.
        shadowOf(photo.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(root, R.id.llSave);
        waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // A JPEG stream starts with the 0xFF marker byte, which shows the bitmap was compressed as
        // JPEG into that row.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
    }

    @Test
    public void aLanguageChangeDuringAPhotoTranslationDropsTheEarlierReply() throws Exception {
        // HeldReplies forwards requests to the shared server but holds back replies on the
        // picture-translate path until release(i) lets the i-th one through.
        HeldReplies held = new HeldReplies(server.baseUrl(), "/file/2.0/mt/pictrans/v1");
        TranslateConfig.INSTANCE.setBaseUrl(held.baseUrl());
        try {
            PhotoTranslateActivity photo = Robolectric.buildActivity(PhotoTranslateActivity.class).setup().get();
            View root = photo.getWindow().getDecorView();
            pickHelloImage(photo); // auto -> 简体中文
            // The first request, from auto to 简体中文, is waited for before the target changes, so
            // two requests are in flight at once.
            waitFor(() -> held.count() == 1);
            click(root, R.id.tvLangTo);
            clickRow(pickerList(photo, "photo_lang_pick"), "英语"); // auto -> 英语
            waitFor(() -> held.count() == 2);

            // The newer reply (index 1, target 英语) is released first and shown. Then the older
            // reply is released, to check that its late arrival does not overwrite the newer
            // result.
            held.release(1);
            waitFor(() -> root.findViewById(R.id.llResultCard).getVisibility() == View.VISIBLE);
            assertEquals("Hello world", text(root, R.id.tvDstText));
            held.release(0);
            // getLastTranslatedBitmap becoming non-null shows the older reply has been received.
            // The 50 passes of about 20 ms then give it about a second to reach the view.
            PhotoTranslateViewModel vm = new ViewModelProvider(photo).get(PhotoTranslateViewModel.class);
            waitFor(() -> vm.getLastTranslatedBitmap() != null);
            for (int i = 0; i < 50; i++) { // the earlier reply would be shown within this second
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("Hello world", text(root, R.id.tvDstText));
        } finally {
            // The held-reply server is stopped and the shared base URL restored even when an
            // assertion fails, so later tests do not hang on held requests.
            held.stop();
            TranslateConfig.INSTANCE.setBaseUrl(server.baseUrl());
        }
    }

    @Test
    public void languagePickerInEachScene() {
        // text panel (scene 0): Auto is refused as the target, another language is taken
        ShellActivity shell = translateTab();
        // Scene 0 is the text panel inside the shell. Its picker is the dialog tagged pick_to.
        View root = page(shell);
        click(root, R.id.llTo);
        RecyclerView list = pickerList(shell, "pick_to");
        clickRow(list, "自动检测");
        assertEquals("目标语言不支持自动检测", toast());
        clickRow(list, "日语");
        assertEquals("日语", text(root, R.id.tvLangTo));

        // speech (scene 1)
        SpeechTranslateActivity speech = Robolectric.buildActivity(SpeechTranslateActivity.class).setup().get();
        click(speech.getWindow().getDecorView(), R.id.tvLangTo);
        clickRow(pickerList(speech, "speech_lang_pick"), "法语");
        assertEquals("法语", text(speech.getWindow().getDecorView(), R.id.tvLangTo));
        // a picker open while the screen is recreated (rotation) closes: its caller's config and callback are gone
        ActivityController<SpeechTranslateActivity> rotated = Robolectric.buildActivity(SpeechTranslateActivity.class).setup();
        click(rotated.get().getWindow().getDecorView(), R.id.tvLangFrom);
        // recreate destroys and rebuilds the activity. After the looper runs, no fragment with the
        // picker's tag may remain.
        rotated.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(rotated.get().getSupportFragmentManager().findFragmentByTag("speech_lang_pick"));

        // photo (scene 2): an unknown target code leaves 简体中文; swapping is refused while the source is Auto
        Intent intent = new Intent(app, PhotoTranslateActivity.class).putExtra("tr_extra_to", "xx");
        // An unknown code in the tr_extra_to extra must not break the screen. The target falls
        // back to 简体中文.
        PhotoTranslateActivity photo = Robolectric.buildActivity(PhotoTranslateActivity.class, intent).setup().get();
        View photoRoot = photo.getWindow().getDecorView();
        assertEquals("简体中文", text(photoRoot, R.id.tvLangTo));
        // The source starts as automatic detection, so swapping is refused with a toast instead of
        // exchanging the two labels.
        click(photoRoot, R.id.ivExchange);
        assertEquals("自动检测不支持互换", ShadowToast.getTextOfLatestToast());
        click(photoRoot, R.id.tvLangFrom);
        clickRow(pickerList(photo, "photo_lang_pick"), "英语");
        assertEquals("英语", text(photoRoot, R.id.tvLangFrom));
    }

    @Test
    public void speechTranslateAndReplay() throws Exception {
        // The microphone, in real time: what mic holds (a 440 Hz tone, then spoken English), silence after it.
        java.util.concurrent.atomic.AtomicReference<java.nio.ShortBuffer> mic = new java.util.concurrent.atomic.AtomicReference<>();
        // 12800 samples at 16000 Hz is 0.8 s of a 440 Hz sine at amplitude 8000, which matches the
        // 800 ms the button is held below.
        short[] tone = new short[12800];
        for (int i = 0; i < tone.length; i++) tone[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        mic.set(java.nio.ShortBuffer.wrap(tone));
        // The AudioRecord source plays the buffer in mic in real time: 160 samples every 10 ms is
        // 16000 samples a second, with zeros once the buffer runs out. Replacing the buffer in mic
        // switches what the next recording hears.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // No more than 160 samples per read, whatever size the recorder asks for, so
                // reading keeps pace with the 10 ms sleep.
                int count = Math.min(size, 160);
                java.nio.ShortBuffer b = mic.get();
                for (int i = 0; i < count; i++) data[offset + i] = b.hasRemaining() ? b.get() : 0;
                // An interrupt while sleeping returns 0 samples, so a recorder thread that is
                // being stopped gets no more audio.
                try { Thread.sleep(10); } catch (InterruptedException e) { return 0; }
                return count;
            }
        });
        SpeechTranslateActivity speech = openFromShell(R.id.llSpeechEntry, SpeechTranslateActivity.class);
        View root = speech.getWindow().getDecorView();
        View hold = root.findViewById(R.id.tvHoldSpeak);
        int before = ttsFiles().length;
        // Press and release are sent straight to the hold button. The overlay must appear on
        // ACTION_DOWN, before any audio has been read.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, root.findViewById(R.id.llRecordOverlay).getVisibility());
        Thread.sleep(800);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, 10, 10, 0));

        RecyclerView records = root.findViewById(R.id.rvRecords);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        layout(records);
        View row = records.findViewHolderForAdapterPosition(0).itemView;
        // The first recording is a tone, so only the leading text of the server's reply is
        // checked. The source tag must show the default language, 简体中文.
        assertTrue(text(row, R.id.tvSource).startsWith("本地替身没有语音识别：收到 0."));
        assertTrue(text(row, R.id.tvTarget).startsWith("Local stand-in has no speech recognition"));
        assertEquals("简体中文", text(row, R.id.tvFromTag));
        // A finished record plays itself once, which adds one tr_tts_ file.
        waitFor(() -> ttsFiles().length == before + 1); // auto-play

        Thread.sleep(2); // the next audio file gets its own name
        // Replaying from the row must request speech again and write a second WAV file.
        click(row, R.id.ivSpeak);
        waitFor(() -> ttsFiles().length == before + 2);
        assertTrue(isWav(newest(ttsFiles())));

        // English speech (flite's slt voice, 16 kHz mono) is recognised and translated into Chinese
        click(root, R.id.tvLangFrom);
        clickRow(pickerList(speech, "speech_lang_pick"), "英语");
        click(root, R.id.tvLangTo);
        clickRow(pickerList(speech, "speech_lang_pick"), "简体中文");
        // The shell pipeline asks flite for speech and ffmpeg for raw 16 kHz mono signed 16-bit
        // little-endian PCM, the format the mic source hands out. It needs both tools on the PATH.
        Process flite = new ProcessBuilder("sh", "-c", "flite -voice slt -t 'good morning my friend, thank you for your help' -o /dev/stdout"
                + " | ffmpeg -v error -i pipe:0 -ar 16000 -ac 1 -f s16le -").start();
        // Byte order is set to little-endian so asShortBuffer reads the s16le samples correctly.
        java.nio.ByteBuffer pcm = java.nio.ByteBuffer.wrap(flite.getInputStream().readAllBytes()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        assertEquals(0, flite.waitFor());
        mic.set(pcm.asShortBuffer());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        while (mic.get().hasRemaining()) Thread.sleep(50);
        // After the buffer is drained, 300 ms of silence is recorded before release, so the end of
        // the phrase is not cut off.
        Thread.sleep(300);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        layout(records);
        View english = records.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("good morning my friend thank you for your help", text(english, R.id.tvSource));
        assertEquals("早上好我的朋友谢谢for你的帮助", text(english, R.id.tvTarget));
        // Releases what TranslateEntry holds after recording and playback, since
        // TranslateEntry.INSTANCE is shared by every test.
        TranslateEntry.INSTANCE.release();
    }

    @Test
    public void microphoneGrantedAfterTheFingerIsLiftedStartsNoRecording() {
        // The microphone is denied for this test only, so pressing the button asks for the
        // permission instead of recording.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechTranslateActivity speech = Robolectric.buildActivity(SpeechTranslateActivity.class).setup().get();
        View root = speech.getWindow().getDecorView();
        View hold = root.findViewById(R.id.tvHoldSpeak);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The permission dialog takes the gesture, so the press ends in ACTION_CANCEL before any
        // grant arrives.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 10, 10, 0)); // the permission dialog takes the press
        ShadowActivity.PermissionsRequest asked = shadowOf(speech).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is delivered after the finger has already been lifted. The overlay staying
        // GONE shows the late grant does not start recording.
        speech.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, root.findViewById(R.id.llRecordOverlay).getVisibility());
    }

    @Test
    public void dataBindingNamesFollowTheDeclaredIds() {
        // Checks that the generated mapper turns the BR ids back into their declared variable
        // names.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals("entity", mapper.convertBrIdToString(BR.entity));
        assertEquals("lang", mapper.convertBrIdToString(BR.lang));
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
    }

    @Test
    public void hostedTextScreens() {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        // Both entries under the 更多 tab open the text-translate page hosted in the shell. The
        // missing photo entry tile shows this is not the translate tab's own page.
        for (String entry : new String[]{"文字翻译", "文字翻译（无门控）"}) {
            selectTab(shell, "更多");
            clickText(shell.findViewById(android.R.id.content), entry);
            View root = page(shell);
            assertNull(root.findViewById(R.id.llPhotoEntry));
            translate(root, "你好");
            assertEquals("Hello", text(root, R.id.tvResult));
        }
    }

    @Test
    public void signRouteAfterInit() {
        // Passing an app id and secret to init sends translateSync down the signed route, which
        // the hit count on /api/trans/vip/translate confirms.
        TranslateEntry.init(null, null, "20240001", "secret");
        try {
            assertEquals("Good morning", TranslateEntry.INSTANCE.translateSync("早上好", "zh", "en"));
            assertTrue(server.hits("/api/trans/vip/translate") > 0);
        } finally {
            // TranslateConfig.INSTANCE outlives the test, so the credentials set by init are reset
            // even when an assertion fails.
            TranslateConfig.INSTANCE.setAppId("");
            TranslateConfig.INSTANCE.setAppSecret("");
        }
    }

    // ---------------- rules ----------------

    @Test
    public void tokenIsCachedAndRenewedOn110() {
        // The cache is emptied first, so the two translations below should cost exactly one token
        // request between them.
        AccessTokenManager.INSTANCE.invalidate();
        int tokens = server.tokenRequests();
        assertEquals("Hello world", TranslateEntry.INSTANCE.translateSync("你好世界", "zh", "en"));
        assertEquals("你好", TranslateEntry.INSTANCE.translateSync("hello", "en", "zh"));
        assertEquals(tokens + 1, server.tokenRequests());

        // After the tokens are revoked, a single translateSync makes one new token request and
        // sends the text request twice: the rejected one, then the retry.
        server.revokeTokens(); // the service answers 110: a new token, the same request once more
        int texts = server.hits("/rpc/2.0/mt/texttrans/v1");
        assertEquals("Thank you", TranslateEntry.INSTANCE.translateSync("谢谢", "zh", "en"));
        assertEquals(tokens + 2, server.tokenRequests());
        assertEquals(texts + 2, server.hits("/rpc/2.0/mt/texttrans/v1"));
    }

    @Test
    public void errorEnvelopeAndLengthLimit() {
        // The target code jp is refused with code -6, and the exception carries the service's
        // message unchanged.
        TranslateException e = failure(() -> TranslateEntry.INSTANCE.translateSync("hello", "en", "jp"));
        assertEquals(-6, e.getCode());
        assertEquals("译文语言方向不支持", e.getMessage());
        int texts = server.hits("/rpc/2.0/mt/texttrans/v1");
        // 5000 characters pass. The reply has one word per character, which gives 5000
        // space-separated words.
        assertEquals(5000, TranslateEntry.INSTANCE.translateSync("好".repeat(5000), "zh", "en").split(" ").length);
        // 5001 characters fail with -7 before any request goes out: the hit count rises by one,
        // for the 5000-character call only.
        assertEquals(-7, failure(() -> TranslateEntry.INSTANCE.translateSync("好".repeat(5001), "zh", "en")).getCode());
        assertEquals(texts + 1, server.hits("/rpc/2.0/mt/texttrans/v1"));
    }

    @Test
    public void pastedImageBase64() throws Exception {
        // decodePasteBitmap is private, so it is called through reflection on a freshly built view
        // model.
        Method decode = PhotoTranslateViewModel.class.getDeclaredMethod("decodePasteBitmap", String.class);
        decode.setAccessible(true);
        PhotoTranslateViewModel vm = new PhotoTranslateViewModel();
        byte[] png;
        try (InputStream in = getClass().getResourceAsStream("/translate/hello.png")) {
            png = in.readAllBytes();
        }
        // The MIME encoder wraps its output in lines joined by CRLF. The assertion makes sure the
        // decoder really has to skip line breaks.
        String wrapped = java.util.Base64.getMimeEncoder().encodeToString(png);
        assertTrue(wrapped.contains("\r\n"));
        Bitmap bitmap = (Bitmap) decode.invoke(vm, wrapped);
        assertEquals(360, bitmap.getWidth());
        // Input that is valid Base64 but not an image, and empty input, both give null rather than
        // an exception.
        assertNull(decode.invoke(vm, "bm90IGFuIGltYWdl")); // decodes, but is no image
        assertNull(decode.invoke(vm, ""));
    }

    // ---------------- helpers ----------------

    /** Hands the photo screen the picked image's path, as the gallery does. */
    private void pickHelloImage(PhotoTranslateActivity photo) throws Exception {
        // The image is copied to the cache on every call, so the path passed in always points at
        // the bundled PNG.
        File image = new File(app.getCacheDir(), "hello.png");
        try (InputStream in = getClass().getResourceAsStream("/translate/hello.png")) {
            Files.copy(in, image.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        Method picked = PhotoTranslateActivity.class.getDeclaredMethod("onImagePicked", String.class);
        picked.setAccessible(true);
        picked.invoke(photo, image.getAbsolutePath());
    }

    /**
     * Runs the call and returns the exception it throws. Any exception of another type fails with
     * ClassCastException, and a call that returns normally fails with "no failure".
     */
    private static TranslateException failure(Runnable call) {
        try {
            call.run();
        } catch (Exception e) {
            return (TranslateException) e;
        }
        throw new AssertionError("no failure");
    }

    /**
     * Fills the input, taps translate and waits until the result card is visible, so callers can
     * read the result straight away.
     */
    private void translate(View root, String input) {
        ((EditText) root.findViewById(R.id.etContent)).setText(input);
        click(root, R.id.llTranslateBtn);
        waitFor(() -> root.findViewById(R.id.llResultCard).getVisibility() == View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private <T extends FragmentActivity> T openFromShell(int tile, Class<T> cls) {
        // Tapping the tile only records the started intent in Robolectric. The target activity is
        // then built from that same intent, after checking its class.
        ShellActivity shell = translateTab();
        click(page(shell), tile);
        Intent started = shadowOf(shell).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    private static ShellActivity translateTab() {
        // Every call builds a new shell, so no state from an earlier screen carries over.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        selectTab(shell, "翻译");
        return shell;
    }

    /** The shell's page on show (the shell hides the pages it leaves). */
    private static View page(ShellActivity shell) {
        // With several fragments attached, the last visible one that is not a dialog wins. The
        // assertion fails if no page is visible.
        View page = null;
        for (androidx.fragment.app.Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) page = f.requireView();
        }
        assertNotNull(page);
        return page;
    }

    /** Clicks a tab in the shell's tab bar (the content root's second child). */
    private static void selectTab(ShellActivity shell, String title) {
        // The tab bar is reached by position, the second child of the content root's first child,
        // so a change to the shell's layout breaks this lookup.
        ViewGroup content = shell.findViewById(android.R.id.content);
        assertTrue(clickText(((ViewGroup) content.getChildAt(0)).getChildAt(1), title));
        ShadowLooper.idleMainLooper();
    }

    private static boolean clickText(View v, String label) {
        // Searches depth-first and clicks the first TextView whose text equals the label. Returns
        // whether a click was made.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static RecyclerView pickerList(FragmentActivity activity, String tag) {
        // The looper is run first so a dialog shown by an earlier tap has been attached before it
        // is looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        RecyclerView list = dialog.requireView().findViewById(R.id.rvLang);
        layout(list);
        return list;
    }

    /** Scrolls the language list to the row and clicks it. */
    private static void clickRow(RecyclerView list, String cn) {
        // RecyclerView binds only the rows that fit on screen, so each position is scrolled to and
        // laid out before its holder is checked. The test fails if no row's tvCn matches.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            layout(list);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
            if (h != null && cn.equals(text(h.itemView, R.id.tvCn))) {
                h.itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + cn);
    }

    private static void layout(RecyclerView list) {
        // Views under Robolectric are not laid out on their own. A fixed 1080 by 1600 exact
        // measure and layout makes the adapter bind rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
    }

    private static void click(View root, int id) {
        // performClick returns false when the view has no click listener, so a tap that does
        // nothing fails here.
        assertTrue(root.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, whether made with Toast.makeText or a custom view (ToastUtils). */
    private static String toast() {
        // Runs the looper first so that a toast posted by a reply is already shown.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast made with makeText has its text in the shadow. A toast built with a custom view
        // has its text in that view's android.R.id.message TextView.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. With nothing copied, getPrimaryClip gives null
        // and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private File[] ttsFiles() {
        // Only files named with the tr_tts_ prefix in the cache directory count as spoken audio. A
        // missing directory counts as no files.
        File[] files = app.getCacheDir().listFiles((d, n) -> n.startsWith("tr_tts_"));
        return files == null ? new File[0] : files;
    }

    private static File newest(File[] files) {
        File newest = files[0];
        // The newest file is picked by the greatest name in string order, which relies on the
        // names sorting in the order they were written.
        for (File f : files) if (f.getName().compareTo(newest.getName()) > 0) newest = f;
        return newest;
    }

    private static boolean isWav(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        // A WAV file starts with the ASCII tag RIFF, and more than 44 bytes means there is data
        // after the standard header.
        return b.length > 44 && new String(b, 0, 4, "US-ASCII").equals("RIFF");
    }

    /** Runs the main looper until the condition holds (the requests run on worker threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 20 s. Each 20 ms pass runs the main looper, so results posted from worker
        // threads are applied before the condition is checked again.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
