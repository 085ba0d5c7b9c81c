/*
 * Tracks the cache directory's total size, file count and a last-use timestamp per file. When a
 * new write would exceed either limit, it evicts the least recently used files. The constructor
 * starts a background thread that computes the size limit and scans existing files into these
 * counters, so the totals are complete only after that thread finishes. Keys map to files named by
 * key.hashCode(), so keys with equal hashes share one file.
 */
package com.fz.lib.net.cache;

import com.fz.lib.logger.FZLogger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 管理缓存什么时候清理，如何清理
 *
 */
public class CacheManager {
    protected File cacheDir;// 缓存存放的位置
    private final AtomicLong totalSize;
    private long sizeLimit = 0;// 总体可以使用的空间大小
    private final AtomicInteger fileCount;//缓存文件的数量
    private final int maxFileCount;// 缓存文件的最大数
    /**
     * Holds the last-use time per file, and evictOldest picks the smallest. The map is
     * synchronized, but iterating it still needs a lock on the map, as evictOldest takes.
     */
    private final Map<File, Long> fileTimestamps = Collections.synchronizedMap(new HashMap<>());

    public CacheManager(String cacheDir, int maxFileCount) {
        this.cacheDir = new File(cacheDir);
        this.maxFileCount = maxFileCount;
        this.totalSize = new AtomicLong();
        this.fileCount = new AtomicInteger();
        loadExistingFiles();
    }

    protected void loadExistingFiles() {
        new Thread(new Runnable() {
            public void run() {
                getSizeLimit();
                int size = 0;
                int count = 0;
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        size += getFileSize(file);
                        ++count;
                        fileTimestamps.put(file, file.lastModified());
                    }
                    totalSize.addAndGet(size);
                    fileCount.addAndGet(count);
                }
            }
        }).start();
    }

    /**
     * 获取文件的大小
     *
     * @param file
     * @return
     */
    protected long getFileSize(File file) {
        return file.length();
    }

    // 刷新缓存中的数据
    protected File touchCacheFile(String key) {
        File file = getCacheFile(key);
        Long n = System.currentTimeMillis();
        file.setLastModified(n);
        fileTimestamps.put(file, n);
        return file;
    }

    /**
     * 缓存空间上限：可用空间的10%，限定在100M到1G之间
     *
     * @return
     */
    public long getSizeLimit() {
        // Computed once, then cached. Example: 5G free gives 512M, inside the range; 500M gives
        // 50M, raised to 100M; 20G gives 2G, capped at 1G. If getAvailableSpace returns -1, 10%
        // casts to 0 and the limit becomes 100M.
        if (sizeLimit <= 0) {
            try {
                sizeLimit = CacheUtil.getAvailableSpace(cacheDir.getAbsolutePath());
                FZLogger.log("CacheSdk", "totalSize: " + sizeLimit / 1024 / 1024 + "M");
                sizeLimit = (long) (sizeLimit * 0.1);
                if (sizeLimit > 1073741824L) {// 1G
                    sizeLimit = 1073741824L;
                } else if (sizeLimit < 104857600L) {// 100M
                    sizeLimit = 104857600L;
                }
            } catch (Exception e) {
                sizeLimit = 104857600L;
            }
            FZLogger.log("CacheSdk", "SizeLimit: " + sizeLimit / 1024 / 1024 + "M");
        }
        return sizeLimit;
    }

    // 获取缓存文件
    protected File getCacheFile(String key) {
        return new File(cacheDir, key.hashCode() + "");
    }

    // 超出数量或大小上限时清理最旧的文件
    protected void reserveSpace(File file) {
        // The entry is dropped first so evictOldest cannot pick the file being written.
        fileTimestamps.remove(file);
        int afterCount = this.fileCount.get();
        // Evicts one file at a time, decrementing the count, until one more file fits under
        // maxFileCount.
        while (afterCount + 1 > this.maxFileCount) {
            long size = this.evictOldest();
            this.totalSize.addAndGet(-size);
            afterCount = this.fileCount.addAndGet(-1);
        }
        this.fileCount.addAndGet(1);

        // This local totalSize is the new file's length and shadows the field of the same name.
        long totalSize = getFileSize(file);
        long afterSize = this.totalSize.get();
        // This compares against getSizeLimit(). It evicts oldest files
        // until the new file's length fits.
        while (afterSize + totalSize > getSizeLimit()) {
            long size = this.evictOldest();
            afterSize = this.totalSize.addAndGet(-size);
        }
        // The new length is added and the file is re-registered with the current time only after
        // room has been made.
        this.totalSize.addAndGet(totalSize);
        Long n = System.currentTimeMillis();
        file.setLastModified(n);
        fileTimestamps.put(file, n);
    }

    // 从cache中删除具体的数据
    protected boolean removeCache(String key) {
        // Touching before the delete leaves a map entry for the deleted file. When evictOldest
        // later picks it, the entry is removed because the file no longer exists, and the reported
        // length is 0.
        File file = touchCacheFile(key);
        return file.delete();
    }

    /**
     * Deletes the file with the smallest recorded timestamp and returns its length, read before
     * deletion. It returns 0 when the map is empty. The entry stays in the map if the delete
     * fails while the file still exists.
     */
    protected long evictOldest() {
        if (fileTimestamps.isEmpty()) {
            return 0l;
        }
        File f = null;
        Long l = null;
        Set<Map.Entry<File, Long>> entries = fileTimestamps.entrySet();
        synchronized (fileTimestamps) {
            for (Map.Entry<File, Long> en : entries) {
                if (f == null) {
                    f = en.getKey();
                    l = en.getValue();
                } else {
                    Long t = en.getValue();
                    if (t < l) {
                        f = en.getKey();
                        l = t;
                    }
                }
            }
        }
        long s = getFileSize(f);
        if (f.delete() || !f.exists()) {
            fileTimestamps.remove(f);
        }
        return s;
    }
}
