/*
 * Stores string values as files under one directory with an expiry header, and reads them back
 * with the header stripped. A write wraps the content with CacheUtil.wrapWithHeader, writes it to
 * the key's file and lets CacheManager.reserveSpace evict old files. A read touches the file's
 * timestamp, reads the whole file, and deletes the file once the header's lifetime has passed.
 */
package com.fz.lib.net.cache;

import com.fz.lib.logger.FZLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 *  对接外部的接口
 *  1.getAsString(String key)
 *  2.putWithExpiry(String key,String content,int expireTime)
 *  3.remove(String key)
 */
public class CacheInfo {

    private CacheManager cacheManager;

    public CacheInfo(String path) {
        // With Integer.MAX_VALUE the file-count cap is never reached in practice, so the size
        // limit drives eviction.
        cacheManager = new CacheManager(path, Integer.MAX_VALUE);
    }

    /**
     * 根据key来获取缓存
     *
     * @param key 缓存key
     * @return 缓存内容，不存在、已过期或读取失败时为null
     */
    public String getAsString(String key) {
        BufferedReader br = null;

        // touchCacheFile marks the file as just used, which moves it to the back of the eviction
        // order.
        File file = cacheManager.touchCacheFile(key);
        if (!file.exists()) {
            FZLogger.log("CacheSdk", "getAsString-file is not exists: " + key);
            return null;
        } else {
            try {
                br = new BufferedReader(new FileReader(file));
                String readString = "";
                String res = "";

                // readLine drops line breaks, so multi-line content comes back joined without
                // them.
                while ((readString = br.readLine()) != null) {
                    res += readString;
                }
                // 判断缓存是否过期
                if (!CacheUtil.isStringExpired(res)) {
                    return CacheUtil.extractContent(res);
                } else {
                    // Delete the file.
                    try {
                        // The reader is closed before the file is deleted; the finally block
                        // closes it a second time, which BufferedReader ignores.
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    remove(key);
                    return null;
                }

            } catch (IOException e) {
                FZLogger.log("CacheSdk", "getAsString-error: " + e.getMessage());
                return null;
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * put a value to the cache
     * @param key 缓存key
     * @param content 缓存内容
     */
    protected void putAsString(String key, String content) {
        File file = cacheManager.getCacheFile(key);
        BufferedWriter bw = null;

        try {
            bw = new BufferedWriter(new FileWriter(file), 1024);
            bw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally even when the write failed, so the file is counted at whatever
            // length it has.
            cacheManager.reserveSpace(file);
        }
    }

    /**
     * 设置一个缓存
     * @param key 缓存key
     * @param cStr 缓存内容
     * @param outtime 超时时间
     */
    public void putWithExpiry(String key, String cStr, int outtime) {
        // outtime is in seconds because isExpired multiplies it by 1000, so 60 keeps the entry for
        // one minute.
        putAsString(key, CacheUtil.wrapWithHeader(outtime, cStr));
    }

    /**
     * remove a value from a cache
     *
     * @param key 缓存key
     * @return 是否删除成功
     */
    protected boolean remove(String key) {
        return cacheManager.removeCache(key);
    }

}
