/*
 * Scans the device's external image store through the ContentResolver and groups images into
 * buckets keyed by bucket id, each holding ImageItems with their file path and, when one exists, a
 * thumbnail path. One shared instance keeps the thumbnail map and bucket map between calls.
 * getImageBuckets runs a scan when asked to refresh or when no scan has finished yet. The scan
 * loads thumbnails first and then images, and getImageBuckets returns the buckets with any bucket
 * named "Camera" placed first. clearCache empties the maps held by the instance.
 */
package com.prilavex.peiyin.localaImageManager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Thumbnails;

import com.prilavex.peiyin.localaImageManager.entity.ImageBucket;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlbumHelper {
	private static AlbumHelper sInstance;
	Context context = null;
	ContentResolver contentResolver = null;
	boolean scanned = false;
	HashMap<String,String> thumbnailPaths = null;	
	List<HashMap<String, String>> thumbnailRows = null;
	HashMap<String,ImageBucket> bucketMap = null;
	private boolean done;

	/**
	 * Keeps the application context rather than the one passed in, so the long-lived instance does
	 * not hold the calling activity; with a null context every field stays null.
	 */
	private AlbumHelper(Context con){
	    if(con != null) {
			context = con.getApplicationContext();
			contentResolver = context.getContentResolver();			
			thumbnailPaths = new HashMap<String, String>();
			thumbnailRows = new ArrayList<HashMap<String, String>>();
			bucketMap = new HashMap<String, ImageBucket>();
		}
	}
	 
	/**
	 * Thumbnails are loaded first so that each image row can look up its thumbnail path by image
	 * id. bucketMap is emptied before each scan, so images from an earlier scan are not appended
	 * again.
	 */
	private void loadImageBuckets(){
		Cursor cursor = null;
		bucketMap.clear();

		try {
			loadThumbnails();
			
			final String[] columns = { "_id", "bucket_id","picasa_id","_data","_display_name","title","_size","bucket_display_name"};
	        cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
	        // A null cursor ends the scan here with bucketMap empty and scanned left false, so the
	        // next getImageBuckets(false) scans again.
	        if (cursor == null)	return;
	        if (cursor.moveToFirst()) {
	
        		// getColumnIndexOrThrow throws when a column is missing, which lands in the catch
        		// below and empties bucketMap.
        		int photoIDIndex = cursor.getColumnIndexOrThrow("_id");
        		int photoPathIndex = cursor.getColumnIndexOrThrow("_data");
        		int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name");
        		int bucketIdIndex = cursor.getColumnIndexOrThrow("bucket_id");
        		
        		int _totalCount = cursor.getCount();
				do {
					// Id of source image
					String image_id = cursor.getString(photoIDIndex);								
					String path = cursor.getString(photoPathIndex);									
					String bucketName = cursor.getString(bucketDisplayNameIndex);
					String bucketId = cursor.getString(bucketIdIndex);
					// The first row seen for a bucket id creates the bucket, and the bucket name
					// comes from that row.
					ImageBucket bucket = bucketMap.get(bucketId);
					if(bucket == null){
						bucket = new ImageBucket();
						bucketMap.put(bucketId, bucket);
						bucket.imageList = new ArrayList<ImageItem>();
						bucket.bucketName = bucketName;
					}
					bucket.count++;
					ImageItem imageItem = new ImageItem();					
					imageItem.setImageId(image_id);
					imageItem.setImagePath(path);					
					// The lookup key is the image _id as a string, which matches the keys
					// readThumbnails writes; an image with no thumbnail row gets a null thumbnail
					// path.
					imageItem.setThumbnailPath(thumbnailPaths.get(image_id));
					bucket.imageList.add(imageItem);
													
				} while (cursor.moveToNext());
		    }
			
		} catch (Exception e) {
			// Any failure drops the partly built buckets so callers never see half a scan, and
			// scanned stays false.
			bucketMap.clear();
			return;
		}finally {
			if(cursor != null)	cursor.close();			
		}
        
		try {
			Set<Map.Entry<String, ImageBucket>> entrySet = bucketMap.entrySet();			
			for (Map.Entry<String, ImageBucket> entry : entrySet) {
				ImageBucket bucket = entry.getValue();
				for(int i = 0; i < bucket.imageList.size(); ++i) {
					ImageItem item = bucket.imageList.get(i);
				}					
			}
			// Reached after a successful scan, including one that found no images, so a later
			// getImageBuckets(false) reuses the cached buckets.
			scanned = true;
		} catch (Exception e) {		
		}
	}
	

	/**
	 * 单例模式，静态方法
	 */
	public static AlbumHelper getInstance(Context context) {
		// Created on the first call; later calls ignore their context argument and return the same
		// instance.
		if (sInstance == null) {
			sInstance = new AlbumHelper(context);
		}
		return sInstance;
	}
	
	/**
	 * 得到缩略图
	 * */
	private void loadThumbnails(){
		
		String[] thumbnails = { Thumbnails._ID, Thumbnails.IMAGE_ID,
				Thumbnails.DATA };
		Cursor cursor = null;

		try {
			// thumbnailPaths is not cleared here, so entries from earlier loads remain and a new
			// row for the same image id overwrites them; a failed query is swallowed and the scan
			// continues with whatever the map holds.
			cursor = contentResolver.query(Thumbnails.EXTERNAL_CONTENT_URI, thumbnails, null, null, null);
			//缓存image对应的thum路径
			readThumbnails(cursor);
		} catch (Exception ex) {

		}finally{
			if (cursor != null)	cursor.close();
		}
	}
	/**
	 * 读取缩略图，保存至内存
	 * */
	private void readThumbnails(Cursor cursor){
		if (cursor == null) return;

		try {
			if (cursor.moveToFirst()) {
				int thumbIDIndex = cursor.getColumnIndex(Thumbnails._ID);
				int imageIDIndex = cursor.getColumnIndex(Thumbnails.IMAGE_ID);
				int thumbPathIndex = cursor.getColumnIndex(Thumbnails.DATA);

				do {
					int thumbId = cursor.getInt(thumbIDIndex);

					int thumbImageID = cursor.getInt(imageIDIndex);			

					String thumbPath = cursor.getString(thumbPathIndex);
					
					// Image id 42 is stored under "42" to match the string _id read in
					// loadImageBuckets; when several thumbnail rows share one image id, the last
					// row wins.
					thumbnailPaths.put("" + thumbImageID, thumbPath);

				} while (cursor.moveToNext());
			}
		}catch(Exception e){}
			

	}
	/**
	 * 清空缓存
	 * */
	public void clearCache(){
		if(thumbnailPaths != null)
			thumbnailPaths.clear();
		if(bucketMap != null)
			bucketMap.clear();
		if(thumbnailRows != null){
			thumbnailRows.clear();
		}
	}
 
	 public List<ImageBucket> getImageBuckets(boolean refresh){	
		 try {
		 	// Equivalent to refresh || !scanned.
		 	if(refresh || (!refresh && !scanned)){
		 		loadImageBuckets();
		 	}
		 	List<ImageBucket> resultList = new ArrayList<ImageBucket>();
		 	Set<Map.Entry<String, ImageBucket>> entrySet = bucketMap.entrySet();
		 	for (Map.Entry<String, ImageBucket> entry : entrySet) {
		 		ImageBucket value = entry.getValue();
		 		if("Camera".equals(value.bucketName)) {
		 			// Inserting at index 0 moves a "Camera" bucket to the front; the others keep
		 			// the map's iteration order.
		 			resultList.add(0, value);
				} else {
					resultList.add(value);
				}		 		
		 	
		 		if(done){
		 			return null;
		 		}
		 	}
		 	return resultList;
		 } catch (Exception e) {
			 // Any failure returns null rather than a list, so callers must check for null.
			 return null;
		 }
	 }

}
