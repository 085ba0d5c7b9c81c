package com.fz.lib.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files and folders by path.
 */
class FZFileUtils {

    static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    static boolean deleteFile(String filePath) {
        return filePath != null && new File(filePath).delete();
    }

    /** Deletes the folder and everything in it. */
    static boolean deleteDir(String dirPath) {
        return dirPath != null && deleteTree(new File(dirPath));
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    /**
     * Makes the folder the path lies in (and its parents): a file's folder, or the folder a path ending in a separator
     * names; true when it is there afterwards. No path (null) or one with no folder makes nothing.
     */
    static boolean makeDirs(String filePath) {
        int end = filePath == null ? -1 : filePath.lastIndexOf(File.separatorChar);
        if (end <= 0) {
            return false;
        }
        File dir = new File(filePath.substring(0, end));
        return dir.isDirectory() || dir.mkdirs();
    }

    static boolean isFileEmpty(String filePath) {
        return filePath == null || new File(filePath).length() == 0;
    }

    static boolean renameFile(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }

    /** Writes the bitmap as PNG; the path, or null when writing fails. */
    static String saveBitmap(Bitmap bm, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            return filePath;
        } catch (IOException e) {
            return null;
        }
    }
}
