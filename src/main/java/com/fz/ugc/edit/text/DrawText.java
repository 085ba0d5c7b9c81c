package com.fz.ugc.edit.text;

import android.view.View;
import android.widget.TextView;

/**
 * One caption of the small-video editor: its box over the video (itemView with textView, placed
 * at posX/posY), its bar on the time line (timeView with timeTextView, itemWidth wide) and the
 * time range in milliseconds when it shows.
 */
public class DrawText {
    public View itemView;
    public TextView textView;
    public View timeView;
    public TextView timeTextView;
    public int itemWidth;
    public int startTime;
    public int endTime;
    public int posX;
    public int posY;
}
