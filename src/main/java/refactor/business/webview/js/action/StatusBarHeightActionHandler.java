/*
 * Replies to the page with the status bar height that SystemBarHelper measures for the activity,
 * wrapped in a response with status 1. isNotch is always reported as 1 and indicator as 0,
 * whatever the device.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.net.bean.FZResponse;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.common.data.IKeep;

import refactor.common.baseUi.webView.FZJsAction;

public class StatusBarHeightActionHandler extends ActionHandler {

    public StatusBarHeightActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        FZResponse<StatusBarHeightData> response = new refactor.service.net.FZResponse<>();
        response.status = 1;
        response.data = new StatusBarHeightData(SystemBarHelper.getStatusBarHeight(activity));
        // Unlike the other handlers, this one does not first check for empty content. The content
        // is parsed only so callJs can address the reply; the request carries no other input.
        callJs(serializationService.parseObject(jsAction.content, ActionContent.class),
                serializationService.object2Json(response));
    }

    private static class StatusBarHeightData implements IKeep {
        public int statusBar;
        public int isNotch;
        public int indicator;

        public StatusBarHeightData(int statusBar) {
            this.statusBar = statusBar;
            this.isNotch = 1;
            this.indicator = 0;
        }
    }
}
