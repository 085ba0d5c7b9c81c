package com.fz.ugc.videoselect;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads the device's videos, newest first, for the picker grid.
 */
public class AlbumMediaLoader extends CursorLoader {
    /**
     * Whether the grid offers the camera; set by MediaSelectionFragment.newInstance.
     */
    public static boolean showCamera;

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    private AlbumMediaLoader(Context context) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    public static CursorLoader newInstance(Context context) {
        return new AlbumMediaLoader(context);
    }
}
