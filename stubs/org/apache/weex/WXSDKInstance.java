// Stand-in for Apache Weex (org.apache.weex): one page instance. There is no JS runtime here, so
// render() creates the render container's view and then reports an exception to the listener.
package org.apache.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.ui.component.NestedContainer;

import java.util.Map;

public class WXSDKInstance {
    public static final String ERR_NO_RUNTIME = "-1";

    public WXBridgeManager.BundType bundleType;
    private final Context context;
    private IWXRenderListener renderListener;
    private NestedInstanceInterceptor nestedInstanceInterceptor;
    private RenderContainer renderContainer;
    private boolean trackComponent;
    private boolean destroyed;

    public interface NestedInstanceInterceptor {
        void onCreateNestInstance(WXSDKInstance instance, NestedContainer container);
    }

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void setNestedInstanceInterceptor(NestedInstanceInterceptor interceptor) {
        nestedInstanceInterceptor = interceptor;
    }

    public void setTrackComponent(boolean trackComponent) {
        this.trackComponent = trackComponent;
    }

    public void setRenderContainer(RenderContainer container) {
        renderContainer = container;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || renderListener == null) {
                return;
            }
            if (template == null || template.isEmpty()) {
                renderListener.onException(this, ERR_NO_RUNTIME, "page " + pageName + " has no bundle");
                return;
            }
            if (renderContainer == null) {
                renderContainer = new RenderContainer(context);
            }
            renderListener.onViewCreated(this, renderContainer);
            renderListener.onException(this, ERR_NO_RUNTIME, "no Weex runtime to run page " + pageName);
        });
    }

    public void fireModuleEvent(String eventName, WXModule module, Map<String, Object> params) {
    }

    public void onActivityCreate() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroyed = true;
    }
}
