/*
 * Loads local image files as downsampled bitmaps on a thread pool and keeps them in a map of soft
 * references keyed by file path or URL, shared through one instance from getInstance. displayImage
 * clears the view, decodes on the pool, stores the result through cacheBitmap and posts the
 * callback through the handler. getCachedBitmap reads the same map under the same lock.
 * loadBitmapFromFile opens the file twice, once to read only the bounds and once to decode at the
 * chosen sample size.
 */
package com.prilavex.peiyin.localaImageManager.tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapCache extends Activity{
	/**
	 * Soft references let the garbage collector reclaim bitmaps under memory pressure, so a key
	 * can still be present while its bitmap reads back as null.
	 */
	private static HashMap<String, SoftReference<Bitmap>> memoryCache ;
	private static BitmapCache instance = null;
	private BitmapCache(){
		memoryCache = new HashMap<String, SoftReference<Bitmap>>();
	}
	public static synchronized BitmapCache getInstance() {
		if(instance == null){
			instance = new BitmapCache();
		} 
		return instance;
	}
	/**
	 * A no-argument Handler binds to the looper of the thread that builds the instance, so
	 * callbacks run on the thread that first calls getInstance.
	 */
	public Handler handler = new Handler();
    int cpuCount = Runtime.getRuntime().availableProcessors();
    /** 自定义的一个重新定义了线程池 */
    ExecutorService executor = Executors.newFixedThreadPool(cpuCount + 1);
	/**
	 * An empty key or a null bitmap is ignored, so a failed load never adds an entry; the lock
	 * matches the one in getCachedBitmap.
	 */
	final void cacheBitmap(String filePath, Bitmap bitmap) {
		if (TextUtils.isEmpty(filePath))
			return;
		if (bitmap == null)
			return;
		synchronized (memoryCache) {
			this.memoryCache.put(filePath, new SoftReference<Bitmap>(bitmap));
		}
	}
	
	public void displayImage(final ImageView imageView, final String filePath,
			final String url, final ImageCallback callback) {
		try { 
			if ((TextUtils.isEmpty(filePath)) && (TextUtils.isEmpty(url)))
				return;
			final boolean isLoadFile = !TextUtils.isEmpty(filePath);
			// A non-empty filePath wins as the cache key even when url is also given.
			final String imageNameKey = isLoadFile ? filePath : url;
			if (TextUtils.isEmpty(imageNameKey)) {
				return;
			}
		 
			// Clearing first keeps a reused view from showing its previous image while the new one
			// decodes.
			imageView.setImageBitmap(null);
			executor.execute(new Runnable() {
				public void run() {
					Bitmap bitmap = null;
					try { 
						// The url is also opened as a local file path, tried only when decoding
						// filePath gives null.
						if (isLoadFile) {
							bitmap = loadBitmapFromFile(filePath);
							if (bitmap == null) {
								bitmap = loadBitmapFromFile(url);
							}
						} else {
							bitmap = loadBitmapFromFile(url);
						}
					} catch (OutOfMemoryError outOfMemoryError) {
					} catch (Exception exception) {
					}
					
					cacheBitmap(imageNameKey, bitmap);
					if (callback != null) {
						final Bitmap loaddedBitmap = bitmap;
						handler.post(new Runnable() {
							public void run() {
								// The url is passed as the only extra argument, even when filePath
								// was the cache key.
								callback.onImageLoaded(imageView,
										loaddedBitmap, url);
							}
						});
					}
				}
			});
		} catch (Exception e) {
			Log.e("fff", e.getMessage());
		}
	}

	/**
	 * Picks the key the same way as displayImage and returns null when the key is absent or its
	 * soft reference was cleared.
	 */
	public Bitmap getCachedBitmap(String filePath,String url) {
		try {
			if ((TextUtils.isEmpty(filePath)) && (TextUtils.isEmpty(url)))
				return null;
			String key = null;
			if (!TextUtils.isEmpty(filePath)) {
				key = filePath;
			} else {
				if (TextUtils.isEmpty(url)) {
					return null;
				}
				key = url;
			}
			Bitmap bitmap = null;
			synchronized (memoryCache) {
				if (this.memoryCache.containsKey(key)) {
					bitmap = this.memoryCache.get(key).get();
				}
			}
			return bitmap;
		} catch (Exception e) {
			Log.e("fff", e.getMessage());
		}
		return null;
	}
	
	public Bitmap loadBitmapFromFile(String path) throws IOException {
		BufferedInputStream bis = null;
		try {
			bis = new BufferedInputStream(new FileInputStream(new File(path)));
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(bis, null, o); 
			// The bounds-only pass leaves the stream used up, so it is closed and the file
			// reopened for the real decode.
			bis.close();
			int scale = 0;
			// find the smallest power-of-two sample size that keeps both sides within 256 px
			 while (true) {
               if ((o.outWidth >> scale > 256)
                       || (o.outHeight  >> scale > 256)) {
                       scale ++;
               } else {
               		break;
               }
            } 
			bis = new BufferedInputStream(new FileInputStream(new File(path)));
			// For a 1000x600 image, scale 1 gives 500x300, still over 256, and scale 2 gives
			// 250x150, so inSampleSize becomes 4.
			o.inSampleSize = (int) Math.pow(2, scale);
			o.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeStream(bis, null, o);  
			bis.close();
			return bitmap;

		} catch (OutOfMemoryError outOfMemoryError) { 
		}catch (Exception e) { 
			Log.e("fff", String.valueOf(e.getMessage()));
		}finally
		{
			if(bis!=null)
				bis.close();  
		}
		return null;
	}

	public static interface ImageCallback {
		public void onImageLoaded(ImageView imageView, Bitmap bitmap,
				java.lang.Object... args);
	}
}
