/*
 * Wraps Glide so callers load a path string into an image view.
 */
package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads pictures into image views (Glide). */
public class ImageLoadManager {

    public static void loadForImageView(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
