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

    /** Makes the folder (and its parents); true when it is there afterwards. No path (null) makes nothing. */
    static boolean makeDirs(String filePath) {
        if (filePath == null) {
            return false;
        }
        File dir = new File(filePath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The app's callers hand it the folder they are about to write in and ignore the answer: a missing folder is
     * made (as makeDirs).
     */
    static boolean isFileEmpty(String filePath) {
        if (filePath != null && !new File(filePath).exists()) {
            makeDirs(filePath);
        }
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
