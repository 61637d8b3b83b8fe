/*
 * Finds one cache folder for editor output and names new video and sticker files in it by
 * System.nanoTime. It also copies a finished file into the public camera folder.
 * getVideoMakeCachePath is the only source of that folder. getOutFilePath and saveBitmapToLocal
 * both build on it, and it creates the folder as a side effect, so callers need no setup step.
 * saveBitmapToLocal and saveVideoToCamera report failure by returning null or false rather than
 * throwing.
 */
package com.jtkj.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.torvato.lib_base.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Where the editors write their work files, and the copy of a result into the gallery. */
public class StoragePathUtil {

    /** The editors' work folder (external cache, else internal cache), created if missing. */
    public static String getVideoMakeCachePath(Context context) {
        // External cache is null when shared storage is unavailable, so the internal cache
        // directory is the fallback. Both are cleared when the app is removed.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "videomake");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A new .mp4 path in the work folder. */
    public static String getOutFilePath() {
        // nanoTime gives each call a distinct name, such as videomake/123456789012.mp4. Only the
        // path is built here; the file itself is not created.
        return getVideoMakeCachePath(BaseApp.Companion.getApplication()) + File.separator + System.nanoTime() + ".mp4";
    }

    /** Draws the drawable at width x height into a PNG in the work folder; returns its path, or null. */
    public static String saveBitmapToLocal(int drawableRes, int width, int height) {
        Context context = BaseApp.Companion.getApplication();
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // The bitmap is exactly width x height and the drawable is stretched to fill it. Zero or
        // negative sizes make createBitmap throw before the try block, so that exception reaches
        // the caller.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        File file = new File(getVideoMakeCachePath(context), "sticker_" + System.nanoTime() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Copies the file into DCIM/Camera and registers it with the media store; true on success. */
    public static boolean saveVideoToCamera(String path) {
        File src = new File(path);
        if (!src.isFile()) {
            return false;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File dst = new File(dir, src.getName());
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, so this copies 8 KB at a time until then. A file
            // of the same name already in Camera is overwritten.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return false;
        }
        // The scan is requested only after both streams have closed, so the gallery sees the
        // complete file. The true result does not wait for the scan to finish.
        MediaScannerConnection.scanFile(BaseApp.Companion.getApplication(), new String[]{dst.getAbsolutePath()}, null, null);
        return true;
    }
}
