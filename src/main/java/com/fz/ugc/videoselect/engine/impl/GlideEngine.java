/*
 * Implements both ImageEngine calls with Glide in the same way: decode the Uri at a square size,
 * show the placeholder until it loads, centre-crop and draw into the view. The two methods differ
 * only in name, so list and thumbnail images look alike.
 */
package com.fz.ugc.videoselect.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fz.ugc.videoselect.engine.ImageEngine;

/**
 * {@link ImageEngine} implementation using Glide.
 */

public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, Drawable placeholderDrawable, ImageView imageView,
                          Uri uri) {
        // override uses resizeX for both width and height, so the decoded image is square, and
        // centerCrop fills the view without distortion.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeX)
                .placeholder(placeholderDrawable)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                              Uri uri) {
        // Identical to loadImage; a change meant for thumbnails only has to be made here, not
        // there.
        Glide.with(context)
                .load(uri)
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

}
