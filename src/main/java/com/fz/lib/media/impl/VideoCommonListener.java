/*
 * Callbacks for video size changes, coded errors and brightness changes.
 */
package com.fz.lib.media.impl;

public interface VideoCommonListener {
    void onSizeChanged(int width, int height);

    void onError(int errCode, String errMsg);

    void onBrightnessChanged(float brightness);
}
