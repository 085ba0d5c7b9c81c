/*
 * Builds fixed file paths under the app's external cache directory for the upload, compression,
 * clip, audio-extraction and download steps, plus two small null helpers. Each fixed-name path is
 * the same on every call, so a later write replaces the earlier file; only the download path
 * varies with its input.
 */
package com.fz.ugc.util;

import android.content.Context;

import java.util.List;
import java.util.Objects;

public final class FZUtils {

    /**
     * Returns its argument unchanged so it can wrap an expression inline; a null argument throws a
     * NullPointerException instead.
     */
    public static <T> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    /**
     * 上传图片保存路径
     */
    public static String getUploadPicPath(Context context) {
        return context.getExternalCacheDir() + "/ugcUploadPic.jpg";
    }

    /**
     * 压缩视频输出路径
     */
    public static String getSmallVideoPath(Context context) {
        return context.getExternalCacheDir() + "/ugcSmallVideo.mp4";
    }

    /**
     * 剪辑视频输出路径
     */
    public static String getClipVideoPath(Context context) {
        return context.getExternalCacheDir() + "/ugcClipVideo.mp4";
    }

    /**
     * 提取音频输出路径
     */
    public static String getExtractAudioPath(Context context) {
        return context.getExternalCacheDir() + "/ugcExtractAudio.wav";
    }

    /**
     * 下载视频保存路径
     */
    public static String getDownloadVideoPath(Context context, String url) {
        // The MD5 of the URL goes into the name, so different URLs get separate files and the same
        // URL always maps to the same file.
        return context.getExternalCacheDir() + "/ugcDownloadVideo" + com.fz.lib.utils.FZUtils.getMd5(url) + ".mp4";
    }

    public static boolean isNotEmpty(List list) {
        // A null list counts as empty, so callers need no separate null check.
        return list != null && !list.isEmpty();
    }
}
