package com.fz.lib.utils;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Closing and flushing streams whose errors no longer matter.
 */
class FZIOUtils {

    static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException ignored) {
                // done with it
            }
        }
    }

    static void flushQuietly(Flushable resource) {
        if (resource != null) {
            try {
                resource.flush();
            } catch (IOException ignored) {
                // done with it
            }
        }
    }
}
