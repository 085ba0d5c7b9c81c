// Stand-in for Apache Weex (org.apache.weex): base of the native modules a page calls.
package org.apache.weex.common;

import org.apache.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;

    /** Lifecycle of the page's activity, passed on to its modules. */
    public void onActivityCreate() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }
}
