package com.fz.module.common.utils.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * The app's folders: one root (named at {@link #init}) on the app's external files dir, with a
 * folder a kind ("image", "video", "audio", "other", ...). Used from Java in the forms of a Kotlin
 * object (INSTANCE, Companion, instance, cache), all the same one.
 */
public class FileFactory extends AbsFileFactory {
    public static final FileFactory INSTANCE = new FileFactory();
    public static final FileFactory Companion = INSTANCE;
    public static final FileFactory instance = INSTANCE;
    public static final FileFactory cache = INSTANCE;

    private static final String CACHE_DIR = "cache";
    private static File root;

    public static void init(Context context, String rootName) {
        File base = context.getExternalFilesDir(null);
        root = new File(base != null ? base : context.getFilesDir(), rootName);
    }

    private static File root() {
        return root != null ? root : new File(Environment.getExternalStorageDirectory(), "fz");
    }

    /** The last path segment of a URL or path, without its query. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            path = url;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getDirPath(String type) {
        File dir = new File(root(), type);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getDirPath(String type, String child) {
        File dir = new File(getDirPath(type), child);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getFilePath(String type, String fileName) {
        return new File(getDirPath(type), fileName).getAbsolutePath();
    }

    /** The cache file for a URL or a name; its folder is made when missing (makeIfNotExist or not). */
    public String getFilePath(String url, boolean makeIfNotExist) {
        return new File(getDirPath(CACHE_DIR), getFileName(url)).getAbsolutePath();
    }

    public String getFilePath(String url) {
        return getFilePath(url, false);
    }

    public String getFilePathForUrl(String url) {
        return getFilePath(url, false);
    }

    public String getCachePath(String url) {
        return getFilePath(url, false);
    }
}
