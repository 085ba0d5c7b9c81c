package com.fz.lib.media.impl;

import android.view.View;
import android.widget.TextView;

/**
 * The top bar of a player: back button, title and menu button.
 */
public interface TopBar {
    View getRootView();

    View getBackButton();

    View getMenuButton();

    TextView getTitleView();
}
