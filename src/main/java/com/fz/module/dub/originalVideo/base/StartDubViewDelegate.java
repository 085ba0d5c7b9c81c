/*
 * Lets a view expose its start-dub button and start-dub hint text.
 */
package com.fz.module.dub.originalVideo.base;

import android.widget.TextView;

public interface StartDubViewDelegate {
    TextView getStartDubButton();

    TextView getStartDubHint();
}
