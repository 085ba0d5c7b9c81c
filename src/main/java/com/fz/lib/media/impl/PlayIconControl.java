/*
 * Contract for a play-icon view shown or hidden inside a caller-supplied control layout.
 */
package com.fz.lib.media.impl;

import android.view.View;
import android.view.ViewGroup;

public interface PlayIconControl {
    View getView();

    void show(ViewGroup controlLayout, int durationSecond);

    void hide(ViewGroup controlLayout);
}
