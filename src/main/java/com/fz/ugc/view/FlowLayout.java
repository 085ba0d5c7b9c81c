package com.fz.ugc.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag area of the video tag page: lays the tags out in rows, wrapping to the next row.
 */
public class FlowLayout extends org.apmem.tools.layouts.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
