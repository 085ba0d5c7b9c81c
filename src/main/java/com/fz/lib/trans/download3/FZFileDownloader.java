package com.fz.lib.trans.download3;

import android.os.Handler;
import android.os.Looper;

import com.fz.lib.trans.client.ClientManager;
import com.fz.lib.trans.utils.FZTransUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file off the main thread and reports to a DownloadListener on the main
 * thread: connecting, size, progress, then done (the file is written to savePath + ".tmp" and moved
 * to savePath when complete), error after the retries, or cancel. A task for a save path that is
 * already downloading gets onRepeatTask. Tasks can be cancelled one by one (their consumer), by tag
 * or all at once.
 */
public class FZFileDownloader {
    private static FZFileDownloader instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Task> running = new ArrayList<>();

    public static synchronized FZFileDownloader getInstance() {
        if (instance == null) {
            instance = new FZFileDownloader();
        }
        return instance;
    }

    public Builder newBuilder() {
        return new Builder();
    }

    public Builder builder() {
        return newBuilder();
    }

    public Builder newTask() {
        return newBuilder();
    }

    public Builder newTaskBuilder() {
        return newBuilder();
    }

    public Builder taskBuilder() {
        return newBuilder();
    }

    /** Cancels the tasks with this tag. */
    public void cancelByTag(String tag) {
        for (Task task : snapshot()) {
            if (tag != null && tag.equals(task.tag)) {
                task.cancel();
            }
        }
    }

    public void cancel(String tag) {
        cancelByTag(tag);
    }

    public void cancel() {
        for (Task task : snapshot()) {
            task.cancel();
        }
    }

    private List<Task> snapshot() {
        synchronized (running) {
            return new ArrayList<>(running);
        }
    }

    public class Builder {
        private String url;
        private String savePath;
        private String tag;
        private int retryCount;
        private DownloadListener listener;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder url(String url) {
            return setUrl(url);
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder savePath(String savePath) {
            return setSavePath(savePath);
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** How many more times a failed download is tried. */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDownloadListener(DownloadListener listener) {
            return setListener(listener);
        }

        public Builder listener(DownloadListener listener) {
            return setListener(listener);
        }

        public Task build() {
            return new Task(url, savePath, tag, retryCount, listener);
        }
    }

    public class Task implements DownloadConsumer, Runnable {
        private final String url;
        private final String savePath;
        private final String tag;
        private final int retryCount;
        private final DownloadListener listener;
        private volatile boolean cancelled;

        Task(String url, String savePath, String tag, int retryCount, DownloadListener listener) {
            this.url = url;
            this.savePath = savePath;
            this.tag = tag;
            this.retryCount = retryCount;
            this.listener = listener;
        }

        public DownloadConsumer start() {
            synchronized (running) {
                for (Task task : running) {
                    if (task.savePath != null && task.savePath.equals(savePath)) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onRepeatTask();
                            }
                        });
                        return this;
                    }
                }
                running.add(this);
            }
            executor.execute(this);
            return this;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            String error = null;
            try {
                for (int attempt = 0; attempt <= retryCount && !cancelled; attempt++) {
                    error = download();
                    if (error == null) {
                        break;
                    }
                }
            } finally {
                synchronized (running) {
                    running.remove(this);
                }
            }
            final String message = error;
            post(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        listener.onCancel();
                    } else if (message == null) {
                        listener.onDone(true, savePath);
                    } else {
                        listener.onError(message);
                    }
                }
            });
        }

        /** One try; null when the file is complete at savePath, else what went wrong. */
        private String download() {
            if (url == null || savePath == null) {
                return "No url or save path";
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectIng();
                }
            });
            File target = new File(savePath);
            File temp = new File(savePath + ".tmp");
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                return e.toString();
            }
            try (Response response = ClientManager.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return "HTTP " + response.code();
                }
                final long total = body.contentLength();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetSize(total);
                    }
                });
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (cancelled) {
                            return "Cancelled";
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            final float progress = done * 100f / total;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloadIng(progress, (int) progress);
                                }
                            });
                        }
                    }
                }
                return FZTransUtils.renameFile(temp.getPath(), target.getPath()) ? null : "Cannot write " + savePath;
            } catch (IOException | IllegalArgumentException e) {
                temp.delete();
                return e.toString();
            }
        }

        private void post(Runnable runnable) {
            if (listener != null) {
                mainHandler.post(runnable);
            }
        }
    }
}
