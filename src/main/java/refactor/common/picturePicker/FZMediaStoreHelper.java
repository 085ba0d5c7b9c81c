/*
 * Loads device images through a loader and groups them into albums for the picker. loadAlbums
 * starts loader 0 on the activity's LoaderManager. The callbacks create an FZAlbumLoader, with
 * GIFs shown only when args sets is_show_gif. When loading finishes, they walk the cursor and
 * build one album per bucket display name plus a leading all-pictures album, then pass the list to
 * the caller's callback. The context is held through a WeakReference, so the callbacks do not keep
 * the activity reachable.
 */
package refactor.common.picturePicker;

import com.fz.lib.lib_ocr.photopicker.FZAlbumLoader;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.fz.peiyin.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述： Cursor 辅助类
 */
public class FZMediaStoreHelper {

    /**
     * 加载相册列表
     */
    public static void loadAlbums(FragmentActivity activity, Bundle args, AlbumsResultCallback callback) {
        // initLoader creates a loader through onCreateLoader only when none is registered under id
        // 0, otherwise it reuses the existing one; args must be non-null because onCreateLoader
        // reads from it.
        LoaderManager.getInstance(activity).initLoader(0, args, new AlbumLoaderCallbacks(activity, callback));
    }

    /**
     * 相册加载回调
     */
    public interface AlbumsResultCallback {
        void onAlbumsLoaded(List<FZAlbum> albums);
    }

    /**
     * 本地图片Loader回调
     */
    static class AlbumLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private final WeakReference<Context> contextRef;
        private final AlbumsResultCallback callback;

        public AlbumLoaderCallbacks(Context context, AlbumsResultCallback callback) {
            this.contextRef = new WeakReference<>(context);
            this.callback = callback;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new FZAlbumLoader(contextRef.get(), args.getBoolean("is_show_gif", false));
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // With a null cursor the callback is never invoked.
            if (cursor == null) return;

            List<FZAlbum> albums = new ArrayList<>();
            FZAlbum allAlbum = new FZAlbum();
            allAlbum.name = contextRef.get().getString(R.string.picker_all_picture);
            allAlbum.id = "ALL";
            List<String> names = new ArrayList<>();
            // Rows are grouped by bucket display name, not by bucket id: the first row seen for a
            // name creates the album and fixes its id, cover, date and uri, and later rows only
            // append. E.g. rows A1, B1, A2 give albums [A(A1, A2), B(B1)] in first-seen order.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                // Rows without a file path are dropped from both their album and the all-pictures
                // album, though their uri was already built.
                if (path == null || path.isEmpty()) continue;

                FZPicture picture = new FZPicture(id, path, uri);
                FZAlbum album;
                // names is kept index-aligned with albums so indexOf on the name finds the
                // matching album; the all-pictures album is only inserted after the loop, so the
                // alignment holds here.
                if (names.contains(albumName)) {
                    album = albums.get(names.indexOf(albumName));
                } else {
                    album = new FZAlbum();
                    album.id = bucketId;
                    album.name = albumName;
                    album.coverPath = path;
                    album.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    album.uri = uri;
                    albums.add(album);
                    names.add(albumName);
                }
                album.pictures.add(picture);
                allAlbum.pictures.add(picture);
            }

            // The all-pictures album goes to position 0 with the first kept picture as its cover;
            // if no row had a path, the callback is not called at all, not even with an empty
            // list.
            if (allAlbum.pictures.size() > 0) {
                allAlbum.coverPath = allAlbum.pictures.get(0).getDisplayUrl();
                albums.add(0, allAlbum);
                if (callback != null) callback.onAlbumsLoaded(albums);
            }
        }

        /**
         * Nothing to release: the built albums hold ids, paths and Uris, not the cursor.
         */
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    }
}
