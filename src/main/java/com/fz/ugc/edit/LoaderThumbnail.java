/*
 * Decodes video frames at given millisecond times into fixed-width thumbnails with
 * MediaMetadataRetriever, on a single background thread. Scaled bitmaps are cached by time in an
 * LRU cache sized in bytes. The ImageView's tag must hold an Integer before loadThumbnail; it is
 * checked before decoding and again before display, so a recycled view never shows a frame
 * requested for an earlier binding. release ends the loader, and no call may follow it.
 */
package com.fz.ugc.edit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoaderThumbnail {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private LruCache<String, Bitmap> cache;
    private ExecutorService executor;
    private int thumbnailWidth;
    /**
     * -1 until the first frame is decoded; that frame's aspect ratio then fixes the height for all
     * later thumbnails.
     */
    private int thumbnailHeight = -1;

    public LoaderThumbnail(String videoPath, int thumbnailWidth) {
        try {
            // A bad path is only logged, and later frame requests go to the unset retriever.
            retriever.setDataSource(videoPath);
        } catch (IllegalArgumentException e) {
            FZLogger.error(e.getMessage());
        }
        // One worker thread runs all the decodes, so this loader's retriever is never used by two
        // tasks at the same time.
        executor = Executors.newFixedThreadPool(1);
        long maxMemory = Runtime.getRuntime().maxMemory();
        // sizeOf counts bytes, so the cache holds up to an eighth of the maximum heap in bitmap
        // pixels.
        int cacheSize = (int) (maxMemory / 8);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
        this.thumbnailWidth = thumbnailWidth;
    }

    public void clearCache() {
        cache.evictAll();
    }

    public int getDuration() {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (FZUtils.isEmpty(duration)) {
            return 0;
        }
        return Integer.parseInt(duration);
    }

    public Bitmap getFrame() {
        return retriever.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    public void loadThumbnail(final View view, final int fi, final ImageView imageView) {
        // The tag is unboxed here, so a view without an Integer tag fails at once.
        final int tag = (int) imageView.getTag();
        final String key = String.valueOf(fi);
        Bitmap temp = cache.get(key);
        if (temp == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The view may have been rebound while the task waited in the queue; in that
                    // case the frame is not decoded at all.
                    if (!imageView.getTag().equals(tag))
                        return;
                    Bitmap b = null;
                    // Times are given in milliseconds, but getFrameAtTime takes microseconds; the
                    // nearest sync frame is returned.
                    b = retriever.getFrameAtTime(fi * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    try {
                        if (thumbnailHeight == -1) {
                            // Example: with width 252 and a 1920x1080 frame, the height is 252 *
                            // 1080 / 1920 = 141.
                            thumbnailHeight = (int) (thumbnailWidth * b.getHeight() / (float) b.getWidth());
                        }
                        b = Bitmap.createScaledBitmap(b, thumbnailWidth, thumbnailHeight, false);
                        cache.put(key, b);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    final Bitmap result = b;
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!imageView.getTag().equals(tag)) {
                                return;
                            }
                            imageView.setImageBitmap(result);
                        }
                    });
                }
            });
        } else {
            imageView.setImageBitmap(temp);
        }
    }

    public void release() {
        // The cache and executor are set to null, so any loadThumbnail after release throws.
        clearCache();
        cache = null;
        executor.shutdownNow();
        executor = null;
        try {
            retriever.release();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
