package com.feizhu.publicutils;

import android.text.TextUtils;

import java.io.File;

/**
 * Paths and URLs: whether a path is a network address, file names, and the storage key of a file.
 */
public class FilePathUtils {

    /** An http(s) address. */
    public static boolean isUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isNetPath(String path) {
        return isUrl(path);
    }

    /** A full address (with a scheme), not a key relative to the file server. */
    public static boolean isFullPath(String path) {
        return path != null && path.contains("://");
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The storage key of a file: the same path gives the same key. */
    public static String getFileKey(String filePath) {
        String name = getFileName(filePath);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        return Integer.toHexString(filePath.hashCode()) + "_" + new File(filePath).length() + ext;
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static String getSubDirPath(String parent, String child) {
        File dir = new File(parent, child);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
