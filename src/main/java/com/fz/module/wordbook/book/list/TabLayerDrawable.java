/*
 * LayerDrawable that ignores color filters and tints, so its layers keep their own colors whenever
 * something tries to tint it.
 */
package com.fz.module.wordbook.book.list;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class TabLayerDrawable extends LayerDrawable {

    public TabLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        //取消着色效果
    }

    /**
     * Tint calls are dropped as well, leaving the layers' colors unchanged.
     */
    @Override
    public void setTint(int tintColor) {
        //取消着色效果
    }
}
