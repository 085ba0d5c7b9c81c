/*
 * Layer drawable that ignores setColorFilter with a color and mode and ignores setTint, so those
 * calls leave its layers' colors unchanged.
 */
package com.fz.module.dub.common.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class TabLayerDrawable extends LayerDrawable {

    public TabLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
    }

    @Override
    public void setTint(int tint) {
    }
}
