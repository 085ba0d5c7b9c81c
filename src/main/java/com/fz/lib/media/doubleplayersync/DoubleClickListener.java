/*
 * Callback that receives the view that was double-clicked.
 */
package com.fz.lib.media.doubleplayersync;

import android.view.View;

public interface DoubleClickListener {
    void onDoubleClick(View v);
}
