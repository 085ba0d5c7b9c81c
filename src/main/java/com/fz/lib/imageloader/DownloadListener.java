package com.fz.lib.imageloader;

import java.io.File;

/**
 * Told where an image was downloaded to.
 */
public interface DownloadListener {
    void onDownloadSuccess(File file);
}
