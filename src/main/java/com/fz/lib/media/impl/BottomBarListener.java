package com.fz.lib.media.impl;

import android.view.View;

/**
 * Clicks on the player's bottom bar. style 1 asks for full screen (landscape), any other value for the normal screen.
 */
public interface BottomBarListener {
    void onFullScreenClick(View view, int style);
}
