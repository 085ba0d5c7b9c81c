package com.fz.lib.lib_ocr.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.fz.lib.lib_ocr.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's pictures grouped by album, with an "all pictures" album first. Albums are
 * keyed by their bucket; the first picture found sets an album's cover. GIFs are left out unless
 * the args set "is_show_gif".
 */
public class FZMediaStoreHelper {

    public static void getAlbums(FragmentActivity activity, Bundle args, AlbumsResultCallback callback) {
        LoaderManager.getInstance(activity).initLoader(0, args, new AlbumLoaderCallbacks(activity, callback));
    }

    public interface AlbumsResultCallback {
        /** The albums found, or an empty list when there are no pictures. */
        void onResult(List<FZAlbum> albums);
    }

    static class AlbumLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private final WeakReference<Context> contextRef;
        private final AlbumsResultCallback callback;

        AlbumLoaderCallbacks(Context context, AlbumsResultCallback callback) {
            this.contextRef = new WeakReference<>(context);
            this.callback = callback;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new FZAlbumLoader(contextRef.get(), args != null && args.getBoolean("is_show_gif", false));
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            Context context = contextRef.get();
            if (cursor == null || context == null) {
                return;
            }
            Map<String, FZAlbum> byBucket = new LinkedHashMap<>();
            FZAlbum allAlbum = new FZAlbum();
            allAlbum.id = "ALL";
            allAlbum.name = context.getString(R.string.picker_all_picture);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path == null || path.isEmpty()) {
                    continue;
                }
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                FZAlbum album = byBucket.get(bucketId);
                if (album == null) {
                    album = new FZAlbum();
                    album.id = bucketId;
                    album.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    album.coverPath = path;
                    album.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    byBucket.put(bucketId, album);
                }
                FZPicture picture = new FZPicture(id, path);
                album.pictures.add(picture);
                allAlbum.pictures.add(picture);
            }
            List<FZAlbum> albums = new ArrayList<>();
            if (!allAlbum.pictures.isEmpty()) {
                allAlbum.coverPath = allAlbum.pictures.get(0).path;
                albums.add(allAlbum);
                albums.addAll(byBucket.values());
            }
            if (callback != null) {
                callback.onResult(albums);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    }
}
