/*
 * Handles a notification click broadcast by reading the NotifyContent extra and checking whether
 * any of up to 100 running tasks has FZMainActivity as its base activity. When the main screen is
 * alive, the click intent is started alone. Otherwise the splash screen is started with the click
 * intent on top through startActivities, so backing out of the target lands on splash.
 */
package refactor.business;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavex.peiyin.im.NotifyContent;
import com.prilavex.peiyin.im.NotifyManager;

import java.util.List;

import refactor.business.main.activity.FZMainActivity;
import refactor.business.splash.FZSplashActivity;

public class FZNotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotifyContent content = (NotifyContent)intent.getSerializableExtra("content");
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(100);
        boolean bMainActivityLive = false;

        if (runningTaskInfos != null) {
            for (int i = 0; i < runningTaskInfos.size(); i++) {
                if (runningTaskInfos.get(i).baseActivity.getClassName().equals(FZMainActivity.class.getName())) {
                    bMainActivityLive = true;
                    break;
                }
            }
        }

        Intent clickIntent = NotifyManager.buildClickIntent(context, content);
        if (bMainActivityLive) {
            // setFlags replaces any flags buildClickIntent set, and NEW_TASK is needed because a
            // receiver's context is not an activity.
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(clickIntent);
        } else {
            Intent intentSplash = FZSplashActivity.newIntent(context, false);
            intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // startActivities shows the last intent and keeps the earlier ones below it in the
            // back stack, so the order splash-then-click matters.
            Intent intents[] = new Intent[2];
            intents[0] = intentSplash;
            intents[1] = clickIntent;
            context.startActivities(intents);
        }
    }
}
