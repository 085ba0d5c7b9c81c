/*
 * Preset LoaderOptions whose constructor requests a circle-crop transformation.
 */
package com.fz.lib.imageloader.loaderOptions;

import com.fz.lib.imageloader.LoaderOptions;

public class CircleLoaderOptions extends LoaderOptions {
    public CircleLoaderOptions() {
        setTransformations(Transformation.CIRCLE);
    }
}
