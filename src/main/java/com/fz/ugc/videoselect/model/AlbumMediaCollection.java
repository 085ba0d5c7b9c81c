/*
 * Loads album media through a LoaderManager and passes the resulting cursor to one registered
 * callback. attach must run before startLoading, because it supplies the loader manager, the
 * callbacks and a weak reference to the context. detach destroys the loader and drops the
 * callbacks. Each loader callback first checks that the context is still alive and does nothing if
 * it has been collected.
 */
package com.fz.ugc.videoselect.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.fz.ugc.videoselect.AlbumMediaLoader;

import java.lang.ref.WeakReference;

public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;
    private AlbumMediaCallbacks callbacks;

    public void startLoading() {
        // Loader id 2 is the same id that detach destroys, so both calls act on one loader.
        loaderManager.initLoader(2, null, this);
    }

    public void attach(FragmentActivity context, AlbumMediaCallbacks callbacks) {
        this.contextRef = new WeakReference<Context>(context);
        this.loaderManager = context.getSupportLoaderManager();
        this.callbacks = callbacks;
    }

    public void detach() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(2);
        }
        callbacks = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returning null when the context has been collected means no loader is created.
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        return AlbumMediaLoader.newInstance(context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callbacks.onAlbumLoaded(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callbacks.onAlbumReset();
    }

    public interface AlbumMediaCallbacks {
        void onAlbumReset();

        void onAlbumLoaded(Cursor cursor);
    }
}
