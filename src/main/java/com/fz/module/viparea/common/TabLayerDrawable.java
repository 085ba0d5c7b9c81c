package com.fz.module.viparea.common;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * LayerDrawable that ignores color filters and tints applied to it as a whole.
 */
public class TabLayerDrawable extends LayerDrawable {
    public TabLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    // Tinting is ignored so the layers keep their own colors.
    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {

    }

    @Override
    public void setTint(int tintColor) {

    }
}
