// Stand-in for AndroidVideoCache (com.danikula:videocache, not served). The real library serves videos
// through a local caching proxy; this replacement runs no proxy: a URL whose file is already in the cache
// directory (named by the FileNameGenerator) plays from that file, any other URL plays from where it is.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File cached = cacheRoot == null || url == null ? null : new File(cacheRoot, fileNameGenerator.generate(url));
        if (allowCachedFileUri && cached != null && cached.isFile() && cached.length() > 0) {
            return Uri.fromFile(cached).toString();
        }
        return url;
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new FileNameGenerator() {
            @Override
            public String generate(String url) {
                return Integer.toHexString(url.hashCode());
            }
        };

        public Builder(Context context) {
            if (context != null) {
                cacheRoot = new File(context.getCacheDir(), "video-cache");
            }
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        /** The cache's size limit; nothing is written to the cache here, so there is nothing to trim. */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
