/*
 * GridView that refuses every touch event, so neither the grid nor its cells respond to taps or
 * scrolling.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoClickGridView extends GridView
{

    public NoClickGridView(Context context)
    {
        super(context);
    }

    public NoClickGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoClickGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false reports the event as unhandled, which leaves it to the parent view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
