/*
 * Callbacks a download task's listeners receive for queueing, start, size, progress, pause,
 * completion and error.
 */
package com.fz.lib.trans.data.download2;

/**
 * 下载状态监听器
 */
public interface IDownloadListener2 {

    void onStart();

    void onQueued();

    void onPause();

    void onError(String errMsg);

    void onDone(String name);

    void onGetSize(long size);

    void onProgress(float progress, int percent);
}
