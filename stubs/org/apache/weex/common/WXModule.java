// Stand-in for Apache Weex (org.apache.weex): base of the native modules a page calls.
package org.apache.weex.common;

import org.apache.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
