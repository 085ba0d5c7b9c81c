/*
 * Variant of the user download that names its output after the given uniqueId and writes it into
 * the app's video directory with a fixed prefix, instead of to the public DCIM folder. It keeps
 * the parent's tail-clip processing but reports completion without the parent's media-scan
 * broadcast.
 */
package com.qiniu.utils;

import com.fz.module.common.utils.fileprovider.FileFactory;

/**
 * 下载视频, 但是文件名换成uniqueId
 *
 */

public class TikTokShowDownloadUtils extends UserShowDownloadUtils {
    private final String uniqueId;

    public TikTokShowDownloadUtils(final String uniqueId, DownloadConfig downloadConfig, FZDubbingDownloadListener
            downloadListener) {
        super(downloadConfig, downloadListener);
        this.uniqueId = uniqueId;
    }

    @Override
    protected void executeWhenDownloadComplete(String savedPath) {
        if (downloadListener != null) {
            // Reports an empty tips text where the parent passes its own message.
            downloadListener.downloadProgress("", 100);
            downloadListener.downComplete(savedPath);
        }
    }

    @Override
    protected String obtainVideoSaveName() {
        return uniqueId + ".mp4";
    }

    @Override
    protected String getHandlerOutputPath(String sourcePath) {
        String outputPath = FileFactory.INSTANCE.getDirPath("video")
                + "/share_tiktok_" + obtainVideoSaveName();
        return outputPath;
    }
}
