// Stand-in for the Umeng APM (efs) OkHttp event listener, a monitoring SDK that isn't rebuilt: it measures nothing.
package com.efs.sdk.net;

import okhttp3.EventListener;

public class OkHttpListener extends EventListener {

    public static EventListener.Factory get() {
        return call -> new OkHttpListener();
    }
}
