/*
 * Shows a waiting screen for three seconds, then posts FZEventTeenagerShow, opens FZMainActivity
 * and finishes. A Timer thread fires once after 3000 ms and sends a message to a static Handler,
 * which reaches the activity only through a WeakReference, so the delay does not keep a closed
 * screen in memory. onDestroy cancels the timer and drops queued messages, so nothing navigates
 * after the screen is gone.
 */
package refactor.business.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fz.peiyin.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventTeenagerShow;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.base.FZBaseActivity;

public class FZGenerateContentActivity extends FZBaseActivity {
    private Timer timer;
    private TimerTask timerTask;
    private weakHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_content);
        hideToolbar();
        timer = new Timer();
        // The handler is created on the main thread, so handleMessage runs there even though the
        // TimerTask sends from the Timer's own thread.
        handler = new weakHandler(this,timer);
        timerTask = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 3000L);
    }

    private static class weakHandler extends Handler{
        private final Timer timer;
        private final WeakReference<Activity> activityRef;

        public weakHandler(Activity activity,Timer timer) {
            activityRef = new WeakReference<>(activity);
            this.timer = timer;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            // Skips the navigation if the activity has been collected or is already closing, for
            // example when the user left during the delay.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            EventBus.getDefault().post(new FZEventTeenagerShow());
            activity.startActivity(new Intent(activity, FZMainActivity.class));
            activity.finish();
            // The timer only ever runs one task, so it is shut down once that task has been
            // handled.
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer.purge();
        // Passing null removes every pending message, including one the timer sent just before it
        // was cancelled.
        handler.removeCallbacksAndMessages(null);
    }
}
