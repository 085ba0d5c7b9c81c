/*
 * Process-wide singleton that a host app sets up once through init with its Application and a
 * MediaListener; after that it turns media URLs into playable ones and forwards image loading to
 * that listener. getPlayableUrl keeps an existing local path, otherwise asks the listener's
 * resolveUrl and, on a null or blank answer, goes through an HttpProxyCacheServer from
 * createProxyServer. That proxy caches into getCacheDirectory, is sized by getCacheSize from the
 * data partition, and names its files with generateFileName. init must run first, because the
 * proxy builder and the audio service read the stored Application.
 */
package com.fz.lib.media;

import android.app.Application;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.ImageView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.FileNameGenerator;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.media.video.DefinitionSelectPopupWindow;
import com.fz.lib.media.video.DefinitionSelectPopupWindow2;

import java.io.File;

public class FZMediaSDK {

    private static FZMediaSDK instance;
    HttpProxyCacheServer proxyServer;
    private Application application;

    private MediaListener mediaListener;

    private String defaultDir = "";

    private DefinitionSelectPopupWindow.DefinitionPermission definitionPermission;

    private DefinitionSelectPopupWindow2.DefinitionPermission definitionPermission2;

    static boolean enabled = true;

    private String customDir;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FZMediaSDK.enabled = enabled;
    }

    private FZMediaSDK() {
    }

    public static String generateFileName(String url) {
        String r = FZMediaUtils.getUrlFileName(url);
        if (TextUtils.isEmpty(r)) {
            r = url.substring(url.lastIndexOf("/") + 1);
            if (r.indexOf(".") != -1) {
                r = r.substring(0, r.indexOf("."));
            }
        }
        return r;
    }

    public static long getCacheSize() {
        // 缓存大小取数据分区总容量的十分之一,限制在400MB到2000MB之间
        long size = getTotalStorage() / 10;
        // Example: a 64 GB partition gives 6.4 GB, which is clamped down to 2000 MB; an 8 GB
        // partition gives about 800 MB, which is kept; a 2 GB partition gives about 200 MB, which
        // is raised to 400 MB.
        if (size > 2000L * 1024 * 1024) {
            FZMediaLog.logDebug("FZMediaSDK", "视频申请了2G缓存");
            size = 2000L * 1024 * 1024;
        } else if (size < 400 * 1024 * 1024) {
            FZMediaLog.logDebug("FZMediaSDK", "视频申请了400MB缓存, path");
            size = 400 * 1024 * 1024;
        }
        return size;
    }

    /**
     * Created on the first call, so every caller shares one instance and the state that init
     * stored in it.
     */
    public static FZMediaSDK getInstance() {
        if (instance == null) {
            instance = new FZMediaSDK();
        }
        return instance;
    }

    /**
     * Total bytes of the data partition, computed as block count times block size with the
     * long-returning StatFs methods.
     */
    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long size = statFs.getBlockSizeLong();
        return statFs.getBlockCountLong() * size;
    }

    /**
     * Creates the cache directory if it is missing, then builds a proxy bound to the Application
     * from init; called before init, it hands the builder a null Application.
     */
    private HttpProxyCacheServer createProxyServer() {
        File file = getCacheDirectory();
        if (!file.exists()) {
            file.mkdirs();
        }
        long cacheSize = getCacheSize();
        return new HttpProxyCacheServer.Builder(application)
                .cacheDirectory(file)
                .maxCacheSize(cacheSize)
                .fileNameGenerator(new FileNameGenerator() {
                    @Override
                    public String generate(String url) {
                        return generateFileName(url);
                    }
                })
                .build();
    }

    public Application getApplication() {
        return application;
    }

    public DefinitionSelectPopupWindow.DefinitionPermission getDefinitionPermission() {
        return definitionPermission;
    }

    public DefinitionSelectPopupWindow2.DefinitionPermission getDefinitionPermission2() {
        return definitionPermission2;
    }

    /**
     * Returns the stored proxyServer when it is set, otherwise builds one through
     * createProxyServer.
     */
    public HttpProxyCacheServer getProxyServer() {
        if (proxyServer == null) {
            proxyServer = createProxyServer();
        }
        return proxyServer;
    }

    /**
     * A non-empty customDir wins over the default directory that init works out.
     */
    public File getCacheDirectory() {
        if (TextUtils.isEmpty(customDir)) {
            return new File(defaultDir);
        }
        return new File(customDir);
    }

    /**
     * Example: an existing file path comes back unchanged, while a remote URL for which the
     * listener returns null or only spaces comes back as the proxy's local URL.
     */
    public String getPlayableUrl(String url) {
        File file = new File(url);
        if (file.exists()) {
            return url;
        }
        String output = null;
        if (mediaListener != null) {
            output = mediaListener.resolveUrl(url);
        }
        return output == null || output.trim().equals("") ? getProxyServer().getProxyUrl(url) : output;
    }

    public FZMediaSDK init(Application application, MediaListener listener) {
        this.application = application;
        this.mediaListener = listener;

        // getExternalFilesDir returns null when external storage is unavailable; in that case a
        // libMedia folder under the internal cache directory is used instead.
        File file = application.getExternalFilesDir("libMedia");
        if (file == null) {
            file = new File(application.getCacheDir().getAbsolutePath() + "/libMedia");
        }
        defaultDir = file.getAbsolutePath();
        return this;
    }

    public void displayImage(Object obj, ImageView imageView, String url, boolean center, int w, int h) {
        if (mediaListener != null) {
            mediaListener.displayImage(obj, imageView, url, center, w, h);
        }
    }

    public FZMediaSDK setDefinitionPermission(DefinitionSelectPopupWindow.DefinitionPermission definitionPermission) {
        this.definitionPermission = definitionPermission;
        return this;
    }

    public interface MediaListener {

        void displayImage(Object obj, ImageView imageView, String url, boolean center, int w, int h);

        String resolveUrl(String url);
    }
}
