/*
 * Keeps one ongoing lock-screen playback notification under a fixed id, built from a custom layout
 * whose buttons send play/pause, next, previous and close broadcasts to
 * VideoPlayBroadcastReceiver. updateNotification stores the NotifyInfo, drops any cover load still
 * pending, then loads a rounded cover from the cache file or downloads it first, and posts through
 * showNotification. Any failure still posts, with a placeholder image. cancelNotification clears
 * the stored info and pending loads and removes the notification. The Application context comes
 * from the dependence registered at a router path when the singleton is first built.
 */
package com.fz.module.dub.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubRemoteviewVideoLockscreenNotifyBinding;
import com.fz.module.dub.receiver.VideoPlayBroadcastReceiver;
import com.fz.module.service.router.Router;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class VideoNotifyManager {
    private static VideoNotifyManager instance = null;
    /**
     * Application context obtained once in the constructor; every intent, resource and Glide call
     * below uses it.
     */
    private Application context = null;
    private NotificationManager notificationManager = null;
    private Notification notification;
    private RemoteViews remoteViews;
    /**
     * When true, updateNotification does nothing and returns false; cancelNotification still
     * works.
     */
    public boolean notifyDisabled;
    /**
     * Holds at most the one cover load started by the latest update, because updateNotification
     * and cancelNotification clear it first. Disposing stops a slower, older load from posting
     * over a newer state.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The last info passed to updateNotification, or null after cancelNotification.
     * VirtualVideoBackgroundPlayer reads it to decide whether to repost or cancel.
     */
    private NotifyInfo notifyInfo;

    /**
     * Inflated only to look up the layout's view ids for the RemoteViews calls; its views are
     * never shown.
     */
    private ModuleDubRemoteviewVideoLockscreenNotifyBinding notifyBinding;

    private VideoNotifyManager() {
        DubDependence contentDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
        if (contentDependence != null)
            this.context = contentDependence.getApplication();
        notificationManager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void showNotification(boolean playing, String title, String text, Bitmap cover) {
        FZLogger.info("VideoNotifyManager",  "_showNotify .. in ..");
        int pendingIntentFlags = 0;
        // From API 23 the PendingIntents are marked immutable, which Android 12 and later require
        // to be stated. FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent instead
        // of keeping its old data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent detailsPendingIntent;
        Intent detailsIntent = new Intent();
        detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        detailsPendingIntent = PendingIntent.getActivity(context, 100, detailsIntent, pendingIntentFlags);

        PendingIntent deleteIntent;
        Intent intent4 = new Intent();
        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deleteIntent = PendingIntent.getActivity(context, 100, intent4, pendingIntentFlags);

        // A fresh RemoteViews is built on every post, so each notification carries the full state
        // rather than a change.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.module_dub_remoteview_video_lockscreen_notify);
        notifyBinding = ModuleDubRemoteviewVideoLockscreenNotifyBinding.inflate(LayoutInflater.from(context));

        //初始化视图数据
        remoteViews.setTextViewText(notifyBinding.subTitleText.getId(), title);
        // A null or recycled cover falls back to the img_empty placeholder, so the error path
        // still shows an image.
        if (cover != null && !cover.isRecycled()) {
            remoteViews.setImageViewBitmap(notifyBinding.coverImage.getId(), cover);
        } else {
            remoteViews.setImageViewResource(notifyBinding.coverImage.getId(), R.drawable.img_empty);
        }
        if ("Xiaomi".equals(android.os.Build.MANUFACTURER)) {   // 获取当前手机的制造商，做对应的处理
            String miuiVersion = getSystemProperty("ro.miui.ui.version.name"); // 通过读取系统属性来判断是MIUI的哪个版本
            // Only a MIUI version name starting with V11 hides the icon and app-name views. Other
            // versions, other makers and an unreadable property keep them.
            if (miuiVersion != null && miuiVersion.startsWith("V11")) {
                remoteViews.setViewVisibility(notifyBinding.iconImage.getId(), View.GONE);
                remoteViews.setViewVisibility(notifyBinding.appNameText.getId(), View.GONE);
            }
        }
        //下一首
        Intent nextIntent = new Intent(context, VideoPlayBroadcastReceiver.class);
        nextIntent.setAction("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_NEXT");
        // All the broadcasts share request code 0 yet stay separate PendingIntents, because their
        // actions differ.
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, 0, nextIntent, pendingIntentFlags);
        remoteViews.setOnClickPendingIntent(notifyBinding.nextImage.getId(), nextPendingIntent);
        //上一首
        Intent perviousIntent = new Intent(context, VideoPlayBroadcastReceiver.class);
        perviousIntent.setAction("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_PERVIOUS");
        PendingIntent perviousPendingIntent = PendingIntent.getBroadcast(context, 0, perviousIntent, pendingIntentFlags);
        remoteViews.setOnClickPendingIntent(notifyBinding.previousImage.getId(), perviousPendingIntent);
        //关闭
        Intent closeIntent = new Intent(context, VideoPlayBroadcastReceiver.class);
        closeIntent.setAction("com.prilavex.peiyin.action.ACTION_VIDEO_CLOSE_NOTIFY");
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, 0, closeIntent, pendingIntentFlags);
        remoteViews.setOnClickPendingIntent(notifyBinding.closeImage.getId(), closePendingIntent);
        // 播放按钮点击
        if (playing) {
            // The button shows the opposite of the current state: while playing it shows the pause
            // icon and sends the pause action, while paused it shows the play icon and sends the
            // start action.
            Intent playPauseIntent = new Intent(context, VideoPlayBroadcastReceiver.class);
            playPauseIntent.setAction("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_PAUSE");
            PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(context, 0, playPauseIntent, pendingIntentFlags);
            remoteViews.setOnClickPendingIntent(notifyBinding.playImage.getId(), playPausePendingIntent);
            remoteViews.setImageViewResource(notifyBinding.playImage.getId(), R.drawable.module_dub_ic_player_pause);
        } else {
            Intent playPauseIntent = new Intent(context, VideoPlayBroadcastReceiver.class);
            playPauseIntent.setAction("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_START");
            PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(context, 0, playPauseIntent, pendingIntentFlags);
            remoteViews.setOnClickPendingIntent(notifyBinding.playImage.getId(), playPausePendingIntent);

            remoteViews.setImageViewResource(notifyBinding.playImage.getId(), R.drawable.module_dub_ic_player_play);
        }

        // Ongoing keeps the notification from being swiped away. Low priority, no defaults and an
        // empty sound keep updates silent, and public visibility lets the controls show on the
        // lock screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "video_channel")
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .setDefaults(0)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContent(remoteViews)
            .setSound(Uri.EMPTY)
            .setOngoing(true)
            .setDeleteIntent(deleteIntent)
            .setContentIntent(detailsPendingIntent)
            .setFullScreenIntent(detailsPendingIntent, true)
            .setVisibility(Notification.VISIBILITY_PUBLIC);
        notification = builder.build();
        // On API 26 and later the channel must exist before notify. Creating it again on each post
        // is allowed, and an existing channel keeps its settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("video_channel", "趣配音视频",
                NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // This is the same fixed id that cancelNotification uses, so each post replaces the
        // previous notification instead of adding another.
        notificationManager.notify(20220210, notification);
    }

    /**
     * The emitter is completed from onError or onDone, and fails in onRepeatTask. A cancelled
     * download emits nothing, so no notification is posted for that update.
     */
    private void downloadImage(SingleEmitter<Bitmap> emitter, String url, final String path) {
        FZFileDownloader.getInstance().newTaskBuilder()
            .setUrl(url).setSavePath(path)
            .setDownloadListener(new DownloadListener() {
                @Override
                public void onGetSize(long size) {
                }

                @Override
                public void onRepeatTask() {
                    // tryOnError drops the report quietly if the load was already disposed; if it
                    // is still subscribed, the update posts without a cover.
                    emitter.tryOnError(new Throwable("图片下载中"));
                }

                @Override
                public void onConnectIng() {
                }

                @Override
                public void onDownloadIng(float percent, int i1) {
                }

                @Override
                public void onError(String msg) {
                    FZLogger.error("VideoNotifyManager",  "图片下载错误");
                    emitter.onError(new Throwable(msg));
                }

                @Override
                public void onDone(String msg) {
                    FZLogger.info("VideoNotifyManager",  "图片下载成功：" + path);
                    // The downloaded file is decoded and cropped the same way as a cache hit in
                    // updateNotification, with a corner radius of 40 pixels.
                    Bitmap bitmap = createRoundBitmap(Glide.get(context).getBitmapPool(), BitmapFactory.decodeFile(path), 40f);
                    if (bitmap != null) {
                        emitter.onSuccess(bitmap);
                    } else {
                        emitter.onError(new Throwable("bitmap is null"));
                    }
                }

                @Override
                public void onCancel() {
                }
            })
            .build().start();
    }

    /**
     * Created lazily on the first call; the router dependence must be registered by then for the
     * constructor to get a context.
     */
    public static VideoNotifyManager getInstance() {
        if (instance == null) {
            synchronized (VideoNotifyManager.class) {
                instance = new VideoNotifyManager();
            }
        }
        return instance;
    }

    /**
     * Runs the getprop shell command and returns the first line of its output, or null when
     * starting or reading the process fails.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Crops the centre square and draws it with rounded corners into a square ARGB_8888 bitmap,
     * reusing one from Glide's pool when offered. For a 300×200 image, size is 200, x is 50 and y
     * is 0, so the shader shifts left by 50 and the middle 200 columns are drawn. Null input
     * returns null, which callers turn into an error.
     */
    private Bitmap createRoundBitmap(BitmapPool pool, Bitmap inBitmap, float roundPixelSize) {
        if (inBitmap == null) {
            return null;
        }
        int size = Math.min(inBitmap.getWidth(), inBitmap.getHeight());

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(size, size, config);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, config);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        int wh = Math.min(inBitmap.getWidth(), inBitmap.getHeight());
        int x = (inBitmap.getWidth() - wh) / 2;
        int y = (inBitmap.getHeight() - wh) / 2;

        // The translation is set only for non-square input; a square image is drawn from its
        // origin.
        BitmapShader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, size, size);
        canvas.drawRoundRect(rectF, roundPixelSize, roundPixelSize, paint);
        return result;
    }

    /**
     * Clearing notifyInfo first makes later updateNotificationPlaying calls cancel instead of
     * reposting. Clearing disposables keeps a pending cover load from putting the notification
     * back.
     */
    public void cancelNotification() {
        notifyInfo = null;
        disposables.clear();
        if (null != notificationManager) {
            notificationManager.cancel(20220210);
        }
    }

    public NotifyInfo getNotifyInfo() {
        return notifyInfo;
    }

    /**
     * synchronized stops two updates from interleaving their store and clear steps. With no
     * scheduler set, a cache hit decodes and posts on the calling thread before this method
     * returns; the download path posts later from the download listener.
     */
    public synchronized boolean updateNotification(NotifyInfo newInfo) {
        if (notifyDisabled) return false;

        this.notifyInfo = newInfo;
        disposables.clear();
        disposables.add(Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
                if (TextUtils.isEmpty(newInfo.imagePath)) {
                    emitter.onError(new Throwable("图片不存在"));
                } else {
                    // The cache file path is derived from the image path. A miss downloads into
                    // that same path, so the next update for the same image is a cache hit.
                    String path = FileFactory.Companion.getCachePath(newInfo.imagePath);
                    if (FZUtils.isFileExists(path)) {
                        Bitmap bitmap = createRoundBitmap(Glide.get(context).getBitmapPool(), BitmapFactory.decodeFile(path), 40f);
                        if (bitmap != null) {
                            emitter.onSuccess(bitmap);
                        } else {
                            emitter.onError(new Throwable("bitmap is null"));
                        }
                    } else {
                        downloadImage(emitter, newInfo.imagePath, path);
                    }
                }
            }
        }).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                showNotification(newInfo.playing, newInfo.text, newInfo.subtitle, bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Each failure, whether a missing path, a failed download or an undecodable file,
                // still posts the controls, only without a cover.
                showNotification(newInfo.playing, newInfo.text, newInfo.subtitle, null);
            }
        }));
        return true;
    }

    /**
     * Mutable holder; VirtualVideoBackgroundPlayer flips playing in place and passes the same
     * object back to updateNotification.
     */
    public static class NotifyInfo {
        public String imagePath;
        public String text;
        public String subtitle;
        public boolean playing;

        /**
         * The title argument is stored in text and the text argument in subtitle; showNotification
         * displays text as its title.
         */
        public NotifyInfo(String path, String title, String text, boolean playing) {
            this.imagePath = path;
            this.text = title;
            this.subtitle = text;
            this.playing = playing;
        }
    }
}
