package com.fz.lib.trans.download3;

/**
 * 可取消的下载
 */
public interface DownloadConsumer {
    /**
     * 取消下载
     */
    void cancel();
}
