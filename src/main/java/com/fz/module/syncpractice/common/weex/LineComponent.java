/*
 * Weex component backed by a fresh LineView as its native host view.
 */
package com.fz.module.syncpractice.common.weex;

import android.content.Context;

import org.apache.weex.ui.component.WXComponent;

public class LineComponent extends WXComponent<LineView> {
    @Override
    protected LineView initComponentHostView(Context context) {
        return new LineView(context);
    }

    protected LineComponent() {
        super(null, null, null);
    }
}
