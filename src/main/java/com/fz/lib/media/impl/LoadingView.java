package com.fz.lib.media.impl;

import android.view.ViewGroup;

/**
 * The loading indicator a player shows over its picture while it buffers.
 */
public interface LoadingView {
    void show(ViewGroup parent);

    void hide(ViewGroup parent);
}
