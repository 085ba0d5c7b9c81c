/*
 * Keeps the dub cache directory under a size limit derived from the device's storage. Each
 * top-level entry of cacheDir is treated as one cached item, and its age is the modification time
 * of its last_visit.mark file, which markVisit creates or refreshes. trimCache measures the whole
 * directory and, while it is over the limit, deletes the least recently marked entry other than
 * the one in use, re-measuring after each deletion. The single instance is created lazily with
 * double-checked locking, and the limit is fixed at construction.
 */
package refactor.business.dub.dub.downloader;

import android.os.Environment;
import android.os.StatFs;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;

import java.io.File;
import java.io.IOException;

import refactor.business.settings.helper.CacheHelper;

public class DownloaderCacheManager {
    public static final String cacheDir = FileFactory.INSTANCE.getDirPath("other", "dub");

    /**
     * Set once in the constructor to a tenth of total storage, clamped to between 200 MiB and 1000
     * MiB.
     */
    private long cacheLimit;

    private static volatile DownloaderCacheManager instance;

    /**
     * For 64 GiB of storage a tenth is about 6.4 GiB, which is above the cap, so the limit is 1000
     * MiB. For 4 GiB a tenth is about 410 MiB, which is kept. For 1 GiB a tenth is about 102 MiB,
     * which is raised to 200 MiB.
     */
    private DownloaderCacheManager() {
        //手机内存大小的1/10
        long diskSize = getTotalDiskSize() / 10;
        if (diskSize > 1024 * 1024 * 1000) {
            cacheLimit = 1024 * 1024 * 1000;
            FZLogger.debug("DownloaderCacheManager", "1G缓存");
        } else if (diskSize < 1024 * 1024 * 200) {
            cacheLimit = 1024 * 1024 * 200;
            FZLogger.debug("DownloaderCacheManager", "200MB缓存");
        } else {
            cacheLimit = diskSize;
        }
    }

    /**
     * Deletes every file beneath dir, recursing into subdirectories and removing them, but leaves
     * dir itself. It returns false for a null, missing or non-directory path, true when the
     * listing is null, and otherwise whether any subdirectory was found, so the result does not
     * say whether the deletes succeeded.
     */
    private boolean clearDirectory(String dir) {
        if (dir == null) {
            return false;
        }
        File file = new File(dir);
        if (!file.exists()) {
            return false;
        } else {
            if (!file.isDirectory()) {
                return false;
            }

            String[] tempList = file.list();
            boolean hasDirectory = false;
            if (tempList == null) {
                return true;
            }

            for (int i = 0; i < tempList.length; ++i) {
                File temp;
                if (dir.endsWith(File.separator)) {
                    temp = new File(dir + tempList[i]);
                } else {
                    temp = new File(dir + File.separator + tempList[i]);
                }

                if (temp.isFile()) {
                    temp.delete();
                }

                if (temp.isDirectory()) {
                    this.clearDirectory(dir + "/" + tempList[i]);
                    this.deleteDirectory(dir + "/" + tempList[i]);
                    hasDirectory = true;
                }
            }

            return hasDirectory;
        }
    }

    /**
     * Empties the directory through clearDirectory and then deletes the directory itself. For a
     * plain file, clearDirectory returns early and delete removes the file; exceptions are printed
     * and swallowed.
     */
    private void deleteDirectory(String filePath) {
        try {
            this.clearDirectory(filePath);
            String filePathTemp = filePath.toString();
            File myFilePath = new File(filePathTemp);
            myFilePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An entry with no mark file counts as time 0, so it sorts ahead of every marked entry and is
     * evicted first.
     */
    private long lastVisitTime(String path) {
        File markFile = new File(path + "/last_visit.mark");
        return markFile.exists() ? markFile.lastModified() : 0;
    }

    /**
     * Sums file lengths recursively. listFiles returns null for a path that is not a readable
     * directory, which throws here; getDirSize turns that into a size of 0, so a missing cacheDir
     * never triggers trimming.
     */
    private long computeDirSize(File dir) throws Exception {
        long size = 0;
        File[] list = dir.listFiles();
        for (int i = 0; i < list.length; i++) {
            if (list[i].isDirectory()) {
                // 如果下面还有文件
                size += computeDirSize(list[i]);
            } else {
                size += list[i].length();
            }
        }
        return size;
    }

    private long getDirSize(String path) {
        try {
            return computeDirSize(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    public static DownloaderCacheManager getInstance() {
        if (instance == null) {
            synchronized (DownloaderCacheManager.class) {
                if (instance == null) {
                    instance = new DownloaderCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Total capacity of the data partition, not its free space: block count times block size.
     */
    public static long getTotalDiskSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = 0L;
        long totalBlocks = 0L;

        blockSize = stat.getBlockSizeLong();
        totalBlocks = stat.getBlockCountLong();


        return totalBlocks * blockSize;
    }

    /**
     * cacheKey needs a trailing separator for the mark to land where lastVisitTime looks, at path
     * + /last_visit.mark. createNewFile leaves an existing mark untouched, so its time is set to
     * the current visit explicitly.
     */
    public void markVisit(String cacheKey) {
        File file = new File(cacheKey + "last_visit.mark");
        FZUtils.makeDirs(file.getAbsolutePath());
        try {
            FZUtils.isFileEmpty(cacheKey);
            boolean newFile = file.createNewFile();
            if (!newFile) {
                file.setLastModified(System.currentTimeMillis());
            }
            FZLogger.debug("DownloaderCacheManager", "mark文件创建:" + (newFile ? "成功" : "失败"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * lastPath is compared with File.getAbsolutePath of each top-level entry, so it must be in
     * that form for that entry to be spared.
     */
    public void trimCache(final String lastPath) {
        long size = getDirSize(cacheDir);
        if (size > cacheLimit) {
            FZLogger.debug("DownloaderCacheManager", String.format("超出缓存 totalSize:%s , cacheSize:%s", size, cacheLimit));
            //遍历
            File root = new File(cacheDir);
            File[] files = root.listFiles();
            //按最后访问时间从早到晚排序
            for (int i = 0; i < files.length - 1; i++) {
                for (int j = 0; j < files.length - 1 - i; j++) {
                    if (lastVisitTime(files[j].getAbsolutePath()) > lastVisitTime(files[j + 1].getAbsolutePath())) {
                        File temp = files[j];
                        files[j] = files[j + 1];
                        files[j + 1] = temp;
                    }
                }
            }

            // Deletes only the first entry that is not lastPath, then recurses to re-measure. The
            // recursion stops once the size is within the limit, or when no entry other than
            // lastPath is left.
            for (File file : files) {
                if (!lastPath.equals(file.getAbsolutePath())) {
                    FZLogger.debug("DownloaderCacheManager", String.format("删除缓存 %s ", file.getAbsolutePath()));
                    deleteDirectory(file.getAbsolutePath());
                    trimCache(lastPath);
                    return;
                }
            }
        } else {
            FZLogger.debug("DownloaderCacheManager", String.format("缓存大小 %s , 未达到警戒线", CacheHelper.formatSize(size)));
        }
    }
}
