/*
 * Asks Android's MediaMetadataRetriever for a file's MIME type and releases the retriever in all
 * cases, even when setDataSource throws.
 */
package com.fz.lib.dub.mp4parse;

import android.media.MediaMetadataRetriever;

public class MimeHelper {
    public static String getMimeType(String file) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(file);// 获取目标文件
            // Can return null when no type is found; Mp4Manager then treats the file as raw AAC.
            return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }
}
