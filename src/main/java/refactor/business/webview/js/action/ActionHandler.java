/*
 * Base class for handlers of web page actions. Each handler holds the action, its WebView and host
 * Activity, and a JSON SerializationService looked up through the router. Subclasses do their work
 * in execute, free resources in onDestroy and answer the page through callJs.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBean;
import refactor.common.baseUi.webView.FZJsAction;

/**
 * ClassNote:具体Action功能实现的基类
 */
public abstract class ActionHandler {
    protected FZJsAction jsAction;
    protected WebView webView;
    protected Activity activity;
    protected SerializationService serializationService;

    public ActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        this.jsAction = jsAction;
        this.webView = webView;
        this.activity = activity;
        serializationService = (SerializationService) Router.getInstance().navigateByPath("/serviceJson/json");
    }

    /**
     * Loads javascript:<callback>('<prop>'), so the page receives prop as a single-quoted string
     * argument. A null content sends nothing.
     */
    protected void callJs(ActionContent content, String prop) {
        if (content != null) {
            webView.loadUrl("javascript:" + content.callback + "('" + prop + "')");
        }
    }

    public static class ActionContent implements FZBean {
        public String callback;
    }

    /**
     * Lets a handler be reused with a new action before execute runs again.
     */
    public void setJsAction(FZJsAction jsAction) {
        this.jsAction = jsAction;
    }

    public abstract void onDestroy();

    public abstract void execute();
}
