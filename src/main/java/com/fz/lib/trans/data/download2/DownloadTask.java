/*
 * Holds one download's identity, listeners and progress counters, shared by the scheduler that
 * queues it and the worker that fills it. start clears stopped and hands the task to DownloadCPU.
 * The worker sets totalSize and adds bytes through addDownloadedSize, while a timer calls
 * notifyProgress, which sends progress to the single listener and to the merged listeners list.
 * The hash from URL plus name lets the scheduler spot tasks for the same download.
 */
package com.fz.lib.trans.data.download2;

import android.text.TextUtils;

import com.fz.lib.trans.download2.DownloadCPU;
import com.fz.lib.trans.utils.MD5Utils;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * Download2框架中的下载任务
 */

public class DownloadTask {
    public final URL url;
    public final String name;

    public IDownloadListener2 listener;
    public List<IDownloadListener2> listeners;

    public float progress;
    public int percent;
    public long downloadedSize;
    public long totalSize;
    /**
     * Period in milliseconds of the worker's progress timer; it must be above zero or the download
     * fails.
     */
    public long interval = 100;
    /**
     * The worker checks this after each buffer read and ends the transfer as a pause.
     */
    public boolean stopped = false;// 标记此任务是否暂停了
    public boolean acceptUnknownSize = false;//是否允许未知文件大小

    private String hash;

    public DownloadTask(URL url, String name) {
        this.url = url;
        this.name = name;
        try {
            // The key is the URL text joined to the file name, so the same URL saved under two
            // names gives two distinct tasks.
            hash = MD5Utils.md5(url + name);
        } catch (NoSuchAlgorithmException e) {
            // The fallback key is seconds since the epoch and does not depend on the URL or name.
            hash = System.currentTimeMillis() / 1000 + "";
        }
    }

    public void addDownloadedSize(long len) {
        downloadedSize += len;
    }

    /**
     * 在相同任务加入下载队列的时候，把listener加入到已有的
     */
    public void addListener(IDownloadListener2 listener) {
        if (listeners == null) {
            // A copy-on-write list lets notifyProgress iterate while the scheduler thread adds
            // merged listeners.
            listeners = new CopyOnWriteArrayList<>();
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 跟据URL和文件名生成hahs，用来区分不同的任务
     */
    public String getHash() {
        return hash;
    }

    /**
     * 此任务数据是否有效
     */
    public boolean isValid() {
        return url != null && !TextUtils.isEmpty(url.toString()) && !TextUtils.isEmpty(name);
    }

    public void start() {
        stopped = false;
        DownloadCPU.getInstance().addTask(this);
    }

    /**
     * 回调进度监听事件
     */
    public void notifyProgress() {
        if (totalSize == 0) {
            // With totalSize still 0, progress reports 100 while percent keeps its earlier value.
            progress = 1 * 100;
        } else {
            // Example: 250 of 1000 bytes gives 0.25, clamped to 0..1, times 100 is 25.0 and
            // percent 25.
            progress = Math.max(0F, Math.min(downloadedSize * 1F / totalSize * 1F, 1F)) * 100F;
            percent = (int) progress;
        }

        if (listener != null) {
            listener.onProgress(progress, percent);
        }
        if (listeners != null) {
            for (IDownloadListener2 li : listeners) {
                if (li != null) {
                    li.onProgress(progress, percent);
                }
            }
        }
    }
}
