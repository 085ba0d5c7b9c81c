package com.fz.lib.trans.utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File steps of the transfers: moving a finished file to its name, deleting, closing streams.
 */
public class FZTransUtils {

    /** Moves a file to a new path, replacing what is there; false when the move fails. */
    public static boolean renameFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        File to = new File(toPath);
        if (!from.exists()) {
            return false;
        }
        if (to.exists() && !to.delete()) {
            return false;
        }
        return from.renameTo(to);
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is done with
        }
    }
}
