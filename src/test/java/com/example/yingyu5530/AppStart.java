/*
 * Builds the shell as a cold launch with no saved state, lets queued main-thread work run, then
 * paints the decor view into a bitmap and gathers every visible non-empty text. NATIVE graphics
 * mode lets Canvas drawing produce real pixels. The qualifiers fix the screen: 411 by 891 dp at
 * xxhdpi's factor of 3 gives 1233 by 2673 pixels. The translate base URL is set before the
 * activity starts.
 */
package com.example.yingyu5530;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start: launches the launcher activity under Robolectric and writes what the screen shows
 * (target/screen/screen.png and target/screen/texts.txt). Run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The translation service's stand-in, on loopback, for the translate tab.
        com.torvato.module_translate.data.TranslateConfig.INSTANCE.setBaseUrl(standin.translate.TranslateServiceStandIn.start().baseUrl());
        ShellActivity activity = Robolectric.buildActivity(ShellActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screen");
        dir.mkdirs();
        // Sized from the decor view after setup, so the image matches the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Files.write(new File(dir, "texts.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void collect(View v, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole. Texts are written one per line in depth-first order.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
