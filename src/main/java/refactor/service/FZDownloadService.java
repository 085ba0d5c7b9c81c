/*
 * Deprecated service that stops itself as soon as it is started. createIntent still packs the url
 * and title extras, but onStartCommand never reads them.
 */
package refactor.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 已废弃，启动后立即停止
 */
@Deprecated
public class FZDownloadService extends Service {

    public static Intent createIntent(Context context, String url, String mName) {
        Intent i = new Intent(context, FZDownloadService.class);
        i.putExtra("url", url);
        i.putExtra("title", mName);
        return i;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }
}
