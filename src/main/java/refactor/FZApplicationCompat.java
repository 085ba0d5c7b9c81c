/*
 * Gives refactor code access to the application object. The static getContext and setAppSetting
 * forward to IShowDubbingApplication's singleton, so they work without an instance of this class;
 * getInstance creates one shared holder on first use.
 */
package refactor;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import com.prilavex.peiyin.IShowDubbingApplication;

public class FZApplicationCompat {
    private static FZApplicationCompat instance;
    private FZApplicationCompat() {
    }

    public static FZApplicationCompat getInstance() {
        if (instance == null) {
            synchronized (FZApplicationCompat.class) {
                instance = new FZApplicationCompat();
            }
        }
        return instance;
    }

    public static Context getContext() {
        return IShowDubbingApplication.getInstance().getAppContext();
    }

    public void onActivityTouch(Activity activity, MotionEvent ev) {

    }

    public static void setAppSetting(int status) {
        IShowDubbingApplication.getInstance().notifyStatus(status);
    }
}
