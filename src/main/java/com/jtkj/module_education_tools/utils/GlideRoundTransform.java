/*
 * Glide transformation that first crops to the target size and then rounds the corners. The corner
 * radius is in pixels and fixed at construction. Glide's memory and disk caches tell
 * transformations apart by equals, hashCode and updateDiskCacheKey. All three depend only on ID
 * and radius, so two instances with the same radius share cached results.
 */
package com.jtkj.module_education_tools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that centre-crops the image and rounds its corners by the given radius in
 * dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.jtkj.module_education_tools.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Uses the system display density. For example, 8 dp at density 2.75 gives 22.0, rounded
        // to 22 px.
        radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth x outHeight, so the corners are rounded
        // on the frame that is shown.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Appends radius as four big-endian bytes, so each radius gets its own disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
