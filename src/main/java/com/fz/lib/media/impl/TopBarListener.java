/*
 * Callbacks for clicks on a top bar's back and menu views.
 */
package com.fz.lib.media.impl;

import android.view.View;

public interface TopBarListener {
    void onBackClick(View view);

    void onMenuClick(View view);
}
