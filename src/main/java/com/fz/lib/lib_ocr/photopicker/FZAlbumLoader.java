/*
 * Configures a CursorLoader to query external-storage images from MediaStore, with id, file path,
 * bucket id, bucket name and add time per row. The query keeps only JPEG, PNG and jpg MIME types,
 * plus GIF when the caller asks for it.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

import java.io.Serializable;

public class FZAlbumLoader extends CursorLoader implements Serializable {

    /**
     * Column order matters: the sort order below picks its column by index into this array.
     */
    final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED};

    public FZAlbumLoader(@NonNull Context context, boolean isShowGif) {
        super(context);

        setProjection(IMAGE_PROJECTION);
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Index 4 of the projection is DATE_ADDED, so rows come back newest first.
        setSortOrder(IMAGE_PROJECTION[4] + " DESC");
        // Three placeholders match the three fixed MIME types, and a fourth is appended only with
        // isShowGif, so the placeholder count matches the selectionArgs array set on the next
        // line.
        setSelection(MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? " + (isShowGif ? "or " + MediaStore.Images.Media.MIME_TYPE + "=?" : ""));
        setSelectionArgs(isShowGif ? new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"} : new String[]{"image/jpeg", "image/png", "image/jpg"});

    }

    private FZAlbumLoader(@NonNull Context context, @Nullable Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

}
