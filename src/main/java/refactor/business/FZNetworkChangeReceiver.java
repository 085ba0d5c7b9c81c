/*
 * Turns system Wi-Fi state broadcasts into two network events, an EventNetwork and an
 * FZEventNetwork carrying the same isAvailable flag, and posts both on the default EventBus two
 * seconds later. Enabling and enabled count as available; any other state, including a missing
 * extra read as 0, counts as unavailable.
 */
package refactor.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.fz.module.service.event.EventNetwork;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventNetwork;

public class FZNetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            FZEventNetwork event = new FZEventNetwork();
            EventNetwork event2 = new EventNetwork();

            if (state == WifiManager.WIFI_STATE_ENABLING || state == WifiManager.WIFI_STATE_ENABLED) {
                event2.isAvailable = true;
                event.isAvailable = true;
            } else {
                event2.isAvailable = false;
                event.isAvailable = false;
            }

            // Handler() takes the current thread's Looper; onReceive runs on the main thread by
            // default.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(event2);
                    EventBus.getDefault().post(event);
                }
            }, 2000);
        }
    }
}
