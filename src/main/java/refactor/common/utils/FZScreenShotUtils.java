package refactor.common.utils;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

import refactor.FZApplicationCompat;

/**
 * Watches the media store for new images whose name or path says "screenshot" and tells the
 * listener on the main thread.
 */
public class FZScreenShotUtils {

    public interface OnScreenShotListener {
        void onScreenShot();
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "截屏", "截图"};
    private static final long MAX_AGE_SECONDS = 10;

    private static volatile FZScreenShotUtils instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private OnScreenShotListener listener;

    public static FZScreenShotUtils getInstance() {
        if (instance == null) {
            synchronized (FZScreenShotUtils.class) {
                if (instance == null) {
                    instance = new FZScreenShotUtils();
                }
            }
        }
        return instance;
    }

    private FZScreenShotUtils() {
    }

    public void setOnScreenShotListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public synchronized void startListen() {
        if (internalObserver != null) {
            return;
        }
        ContentResolver resolver = FZApplicationCompat.getContext().getContentResolver();
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public synchronized void stopListen() {
        ContentResolver resolver = FZApplicationCompat.getContext().getContentResolver();
        if (internalObserver != null) {
            resolver.unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            resolver.unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private void onMediaChanged(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = FZApplicationCompat.getContext().getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            if (isScreenShot(path) && System.currentTimeMillis() / 1000 - added <= MAX_AGE_SECONDS) {
                OnScreenShotListener current = listener;
                if (current != null) {
                    handler.post(current::onScreenShot);
                }
            }
        } catch (Exception e) {
            // No permission to read the media store: nothing to report.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    static boolean isScreenShot(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onMediaChanged(contentUri);
        }
    }
}
