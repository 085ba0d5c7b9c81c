/*
 * Declares a page action handler that does no cleanup in onDestroy. It also declares a private
 * Result bean whose constructor stores an int in its message field.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.utils.FZUtils;

import refactor.common.base.FZBean;
import refactor.common.baseUi.webView.FZJsAction;

/**
 * ClassNote:聊天未读消息数量处理
 */

public class GetCustomUnReadCountHandler extends ActionHandler {

    public GetCustomUnReadCountHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
        }
    }

    /**
     * Bean form of an int result, set only through its constructor.
     */
    private static class  Result implements FZBean {
        public int message;
        public Result(int message) {
            this.message = message;
        }
    }
}
