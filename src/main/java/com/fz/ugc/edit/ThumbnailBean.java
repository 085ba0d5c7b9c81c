package com.fz.ugc.edit;

/**
 * One cell of a thumbnail strip: the frame time in milliseconds and the cell's width in pixels
 * (the last cell may be narrower).
 */
public class ThumbnailBean {
    public int time;
    public float width;

    public ThumbnailBean(int time, float width) {
        this.time = time;
        this.width = width;
    }
}
