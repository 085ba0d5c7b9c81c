/*
 * Preset LoaderOptions for images that are center-cropped and then rounded, with a transparent
 * error resource and a caller-chosen border width.
 */
package com.fz.module.customlearn.common.ui;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;

public class RoundLoaderOptions extends LoaderOptions {
    public RoundLoaderOptions(int borderWidth) {
        setTransformations(Transformation.CENTER_CROP, Transformation.ROUND)
                .setCornerRadius(R.color.transparent)
                .setErrorResId(R.color.transparent)
                .setBorderWidth(borderWidth);
    }
}
