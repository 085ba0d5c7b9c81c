/*
 * Closes the current activity and, when the action content carries a targetUrl, opens that URL in
 * a new FZWebViewActivity.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.webView.FZJsAction;

/**
 * ClassNote:通知详情跳转网页
 */

public class GoWebViewActionHandler extends ActionHandler {
    private TarGetUrlContent targetContent;

    public GoWebViewActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    public void execute() {
        // finish runs first, but the finishing activity can still start the next one. A missing or
        // null targetUrl leaves only the close.
        activity.finish();
        targetContent= (TarGetUrlContent) serializationService.parseObject(jsAction.content, TarGetUrlContent.class);
        if (targetContent != null&& targetContent.targetUrl!=null) {
            FZWebViewActivity.createUrlJump(activity, targetContent.targetUrl).start();
        }
    }

    @Override
    public void onDestroy() {

    }

    private static class TarGetUrlContent extends ActionHandler.ActionContent{
        public String targetUrl;
    }
}
