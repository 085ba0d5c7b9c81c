/*
 * Holds a video file's size, duration, bit rate and rotation as read by MediaMetadataRetriever.
 * fromPath builds a filled instance, and toString prints every field for logging.
 */
package com.prilavex.peiyin.util;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class VideoParams
{
    public String path;
    public int width;
    public int height;
    public long duration;
    public long bitRate;
    /** Clockwise rotation in degrees the player applies: 0, 90, 180 or 270. */
    public int rotation;

    /**
     * All five metadata keys must be present and numeric. A missing value reaches parseInt or
     * parseLong as null and throws, so no partly filled object is returned. The retriever is
     * released in finally whether parsing succeeds or not, and a failure of release itself is only
     * printed.
     */
    public static VideoParams fromPath(String path)
    {
        MediaMetadataRetriever mediaMetadataRetriever = new android.media.MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            VideoParams params = new VideoParams();
            params.path = path;
            params.width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            params.height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // Duration is in milliseconds, as MediaMetadataRetriever reports it.
            params.duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            params.bitRate = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            params.rotation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return params;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString()
    {
        return "VideoParams{" +
                "path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", bitRate=" + bitRate +
                ", rotation=" + rotation +
                '}';
    }
}
