package com.fz.module.lightlesson.exercise.puzzle;

import android.graphics.Bitmap;

/**
 * One tile of the puzzle picture and its place in the grid, counted row by row from 0.
 */
public class ImagePiece {
    private int index;
    private Bitmap bitmap;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
