/*
 * A service that does no work: every start request stops it again at once, and onDestroy
 * unregisters a receiver only if the field holds one. createIntent builds the start intent from
 * the application context and puts the URL under the "url" extra, which onStartCommand never
 * reads.
 */
package com.prilavex.peiyin.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import com.prilavex.peiyin.IShowDubbingApplication;

public class UpdateService extends Service {
    public UpdateService() {
    }

    /**
     * Needs the IShowDubbingApplication instance to exist, since the intent's context comes from
     * it.
     */
    public static Intent createIntent(String url) {
        Intent i = new Intent(IShowDubbingApplication.getInstance().getAppContext(), UpdateService.class);
        i.putExtra("url", url);
        return i;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // the receiver is never registered here, so only unregister when present
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    private BroadcastReceiver receiver;
}
