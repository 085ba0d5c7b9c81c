// Stand-in for the Umeng APM (efs) launch tracer, a monitoring SDK that isn't rebuilt: it records nothing.
package com.efs.sdk.launch;

import android.app.Activity;
import android.content.Context;

public class LaunchManager {

    public static void onTraceApp(Context context, String method, boolean isStart) {
    }

    public static void onTracePage(Activity activity, String method, boolean isStart) {
    }
}
