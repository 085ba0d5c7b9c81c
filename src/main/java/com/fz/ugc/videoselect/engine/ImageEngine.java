/*
 * Lets the picker load images without depending on a particular loader; each call passes a target
 * size, a placeholder, the view and the content Uri.
 */
package com.fz.ugc.videoselect.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, int resizeX, Drawable placeholderDrawable, ImageView imageView,
                   Uri uri);

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                       Uri uri);
}
