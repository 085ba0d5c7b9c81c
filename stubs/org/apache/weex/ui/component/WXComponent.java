// Stand-in for Apache Weex (org.apache.weex): base of the native components a page uses.
package org.apache.weex.ui.component;

import android.content.Context;
import android.view.View;

import org.apache.weex.WXSDKInstance;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance instance;

    public WXComponent(WXSDKInstance instance, Object parent, Object basicComponentData) {
        this.instance = instance;
    }

    public WXSDKInstance getInstance() {
        return instance;
    }

    protected abstract T initComponentHostView(Context context);
}
