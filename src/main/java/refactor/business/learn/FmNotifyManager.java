/*
 * Keeps one ongoing notification for FM audio playback, with a cover image and previous, play or
 * pause, next and close buttons. showNotify loads the cover from the local file cache or downloads
 * it, crops it into a rounded square, and then calls showNotification with or without that bitmap,
 * so a missing or broken cover never stops the notification. Button taps go out as broadcasts to
 * FmBroadcastReceiver, and tapping the body opens the player page for the detail last passed to
 * setAudioDetail. Every post uses id 20220125, so each call replaces the previous notification,
 * and release removes it.
 */
package refactor.business.learn;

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
import com.fz.module.dub.utils.VideoNotifyManager;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.databinding.RemoteviewFmLockscreenNotifyBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import refactor.business.learn.activity.FZFmCourseAudioPlayJumpActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.receiver.FmBroadcastReceiver;

/**
 * Process-wide singleton obtained through getInstance; its fields hold the most recently built
 * notification and the cover load still pending.
 */
public class FmNotifyManager {

    /**
     * Rebuilt on every showNotification call rather than updated in place.
     */
    private RemoteViews remoteViews;
    private Notification notification;
    private Application application;
    private NotificationManager notificationManager = null;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile FmNotifyManager instance;
    private FZFmCourseAudioDetail audioDetail;
    /**
     * Static and only used to log the milliseconds elapsed since the previous showNotify call.
     */
    private static long lastNotifyTime;
    /**
     * Holds at most the one cover load started by the latest showNotify; clearing it disposes a
     * load still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Inflated only to read the layout's view ids for remoteViews; its own views are never
     * attached anywhere.
     */
    private RemoteviewFmLockscreenNotifyBinding lockscreenBinding;

    /**
     * Private so instances come only from getInstance; it keeps the application context, so the
     * singleton holds no Activity.
     */
    private FmNotifyManager() {
        application = IShowDubbingApplication.getInstance();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static FmNotifyManager getInstance() {
        if (instance == null) {
            synchronized (FmNotifyManager.class) {
                if (instance == null) {
                    instance = new FmNotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops playback and drops any pending cover load so it cannot post the notification again
     * afterwards. It then cancels the notification by the same id that showNotification posts
     * with.
     */
    public void release() {
        FZFmAudioPlayer.getInstance().stop();
        disposables.clear();
        notificationManager.cancel(20220125);
    }

    /**
     * The stored detail is read only when a notification is built, so a change takes effect on the
     * next showNotify.
     */
    public void setAudioDetail(FZFmCourseAudioDetail audioDetail) {
        this.audioDetail = audioDetail;
    }

    /**
     * The synchronized block together with disposables.clear leaves only the newest cover load
     * alive, so a quick change of lesson cannot post an older lesson's cover. A null content
     * returns before anything is cancelled, leaving the current notification as it is.
     */
    public synchronized void showNotify(final FZFmCourseContent content, final boolean isPlaying) {
        if (content == null) {
            return;
        }
        FZLogger.info("FmNotifyManager", "showNotify , interval == " + (System.currentTimeMillis() - lastNotifyTime));
        lastNotifyTime = System.currentTimeMillis();
        disposables.clear();
        disposables.add(Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
                // Each failure path ends in an error, and the error consumer below still posts the
                // notification, just without a cover.
                if (TextUtils.isEmpty(content.pic)) {
                    emitter.onError(new Throwable("图片不存在"));
                    return;
                }
                String file = FileFactory.instance.getFilePath(content.pic);
                // No subscribeOn is applied, so a cached cover is decoded on the thread that
                // called showNotify. A missing file is handed to the download, whose listener
                // completes the emitter later.
                if (FZUtils.isFileExist(file)) {
                    final Bitmap bitmap = createRoundBitmap(Glide.get(application).getBitmapPool(), BitmapFactory.decodeFile(file), 360);
                    if (bitmap != null) {
                        emitter.onSuccess(bitmap);
                    } else {
                        emitter.onError(new Throwable("bitmap is null"));
                    }
                } else {
                    downloadPicture(emitter, content.pic, file);
                }
            }
        }).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(final Bitmap bitmap) throws Exception {
                showNotification(content, isPlaying, bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                // The throwable itself is ignored; only the cover image is left out.
                showNotification(content, isPlaying, null);
            }
        }));
    }

    /**
     * Builds a fresh RemoteViews and notification on every call and posts it under id 20220125.
     */
    private void showNotification(FZFmCourseContent content, boolean isPlaying, Bitmap bitmap) {
        int flags;
        // FLAG_IMMUTABLE exists from API 23, and Android 12 and later require a mutability flag on
        // each PendingIntent, so it is added wherever the platform has it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        remoteViews = new RemoteViews(application.getPackageName(), R.layout.remoteview_fm_lockscreen_notify);
        lockscreenBinding = RemoteviewFmLockscreenNotifyBinding.inflate(LayoutInflater.from(application));
        // Tapping the notification body opens the player page for the stored audioDetail.
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context.
        Intent intent = FZFmCourseAudioPlayJumpActivity.newJumpIntent(application, audioDetail).getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 100, intent, flags);

        // On MIUI with a version name starting with V11, the layout's own icon and app name views
        // are hidden.
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            String miui_version_name = VideoNotifyManager.getSystemProperty("ro.miui.ui.version.name");
            if (miui_version_name != null && miui_version_name.startsWith("V11")) {
                remoteViews.setViewVisibility(lockscreenBinding.imgIcon.getId(), View.GONE);
                remoteViews.setViewVisibility(lockscreenBinding.tvAppName.getId(), View.GONE);
            }
        }

        // Broadcast carrying extra type 1, used below as the full-screen intent.
        Intent intentNotificationClick = new Intent(application, FmBroadcastReceiver.class);
        intentNotificationClick.putExtra("type", 1);
        intentNotificationClick.setAction("com.prilavex.peiyin.action.ACTION_FM_NOTIFY_CLICK");
        PendingIntent pIntentNotifyClick = PendingIntent.getBroadcast(application, 100, intentNotificationClick, flags);

        // Intent with no component or action, used only as the delete intent.
        Intent intent1 = new Intent();
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pIntentNullTextView = PendingIntent.getActivity(application, 100, intent1, flags);

        remoteViews.setTextViewText(lockscreenBinding.tvSubTitle.getId(), content.lesson_title);

        // A null or recycled bitmap leaves the cover view as the layout defines it.
        if (bitmap != null && !bitmap.isRecycled()) {
            remoteViews.setImageViewBitmap(lockscreenBinding.imgCover.getId(), bitmap);
        }

        // The broadcast PendingIntents all use request code 0 but carry different actions, so the
        // system keeps them apart instead of FLAG_UPDATE_CURRENT merging them. imgNext sends
        // ACTION_FM_PLAY_NEXT.
        Intent previous = new Intent(application, FmBroadcastReceiver.class);
        previous.setAction("com.prilavex.peiyin.action.ACTION_FM_PLAY_NEXT");
        PendingIntent previseousPending = PendingIntent.getBroadcast(application, 0, previous, flags);
        remoteViews.setOnClickPendingIntent(lockscreenBinding.imgNext.getId(), previseousPending);

        // imgPrevious sends the action string spelled ACTION_FM_PLAY_PERVIOUS, and any intent
        // filter has to use that exact spelling.
        Intent next = new Intent(application, FmBroadcastReceiver.class);
        next.setAction("com.prilavex.peiyin.action.ACTION_FM_PLAY_PERVIOUS");
        PendingIntent nextPending = PendingIntent.getBroadcast(application, 0, next, flags);
        remoteViews.setOnClickPendingIntent(lockscreenBinding.imgPrevious.getId(), nextPending);

        Intent cancel = new Intent(application, FmBroadcastReceiver.class);
        cancel.setAction("com.prilavex.peiyin.action.ACTION_FM_CLOSE_NOTIFY");
        PendingIntent cancelPending = PendingIntent.getBroadcast(application, 0, cancel, flags);
        remoteViews.setOnClickPendingIntent(lockscreenBinding.imgClose.getId(), cancelPending);

        // The button shows the current state: while playing it has the pause icon and sends
        // ACTION_FM_PLAY_PAUSE, otherwise it has the play icon and sends ACTION_FM_PLAY_START.
        if (isPlaying) {
            Intent startPause = new Intent(application, FmBroadcastReceiver.class);
            startPause.setAction("com.prilavex.peiyin.action.ACTION_FM_PLAY_PAUSE");
            PendingIntent startPausePending = PendingIntent.getBroadcast(application, 0, startPause, flags);
            remoteViews.setOnClickPendingIntent(lockscreenBinding.imgPlay.getId(), startPausePending);
            remoteViews.setImageViewResource(lockscreenBinding.imgPlay.getId(), R.drawable.module_dub_ic_player_pause);
        } else {
            Intent startPause = new Intent(application, FmBroadcastReceiver.class);
            startPause.setAction("com.prilavex.peiyin.action.ACTION_FM_PLAY_START");
            PendingIntent startPausePending = PendingIntent.getBroadcast(application, 0, startPause, flags);
            remoteViews.setOnClickPendingIntent(lockscreenBinding.imgPlay.getId(), startPausePending);
            remoteViews.setImageViewResource(lockscreenBinding.imgPlay.getId(), R.drawable.module_dub_ic_player_play);
        }

        // Sound is silenced by setSound(Uri.EMPTY) and setDefaults(0) before Android 8, and by the
        // channel below from Android 8 on. VISIBILITY_PUBLIC shows the full controls on the lock
        // screen.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(application, "fm_channel")
                .setLargeIcon(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_launcher))
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setPriority(0)
                .setDefaults(0)
                .setContent(remoteViews)
                .setSound(Uri.EMPTY)
                .setAutoCancel(true)
                .setDeleteIntent(pIntentNullTextView)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pIntentNotifyClick, true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notification = mBuilder.build();
        // On Android 8 and later the channel must exist before notify, or the notification is not
        // shown. Creating it again on each call with the same id is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("fm_channel",
                    "FM听力", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        // Same id as in release, so each post replaces the previous notification rather than
        // stacking a new one.
        notificationManager.notify(20220125, notification);
    }

    /**
     * Saves the cover to the same cache path that showNotify checks, so later calls for that
     * picture find the file and skip the download.
     */
    private void downloadPicture(final SingleEmitter<Bitmap> emitter, String url, final String path) {
        FZFileDownloader.getInstance().newBuilder().setUrl(url).setSavePath(path).setListener(new DownloadListener() {
            @Override
            public void onError(String errMsg) {
                // The Single may already be disposed by a newer showNotify. In that case
                // tryOnError drops the error, where onError would pass it to RxJavaPlugins as
                // undeliverable.
                emitter.tryOnError(new Throwable("图片下载错误"));
                FZLogger.e("FmNotifyManager", "图片下载错误");
            }

            @Override
            public void onDone(String msgId) {
                FZLogger.info("FmNotifyManager", "图片下载成功：" + path);
                // If the Single was disposed while downloading, onSuccess is ignored and no
                // notification is posted from this result.
                final Bitmap bitmap = createRoundBitmap(Glide.get(application).getBitmapPool(), BitmapFactory.decodeFile(path), 360);
                if (bitmap != null) {
                    emitter.onSuccess(bitmap);
                } else {
                    emitter.tryOnError(new Throwable("bitmap is null"));
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onConnectIng() {
            }

            @Override
            public void onDownloadIng(float progress, int speed) {
            }

            @Override
            public void onGetSize(long size) {
            }

            @Override
            public void onRepeatTask() {
                // The same cover is still downloading for an earlier, now disposed call.
                emitter.tryOnError(new Throwable("图片下载中"));
            }
        }).build().start();
    }

    /**
     * Returns a square bitmap cut from the centre of the source with corners of the given radius,
     * or null when the source is null.
     */
    private Bitmap createRoundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Glide's pool may return a reused bitmap of this size; if it returns null, a new one is
        // allocated.
        Bitmap result = pool.get(width, width, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, width, config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        int squareWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Offsets that center the square crop inside the source image.
        int bottomHeight = (bitmap.getWidth() - squareWidth) / 2;
        // bottomHeight holds the horizontal offset and bottomWidth the vertical one. For example,
        // a 400×300 source gives a 300 square, bottomHeight (400−300)/2 = 50 and bottomWidth 0, so
        // the shader shifts left by 50 and shows columns 50 to 349.
        int bottomWidth = (bitmap.getHeight() - squareWidth) / 2;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (bottomHeight != 0 || bottomWidth != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-bottomHeight, -bottomWidth);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, width, width);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }
}
