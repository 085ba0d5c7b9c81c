/*
 * Starts a user-info refresh through FZUpdateUserInfoService with the flag set to true; it never
 * reads the request content and sends nothing back to the page.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import refactor.common.baseUi.webView.FZJsAction;
import refactor.service.FZUpdateUserInfoService;

public class UpdateUserInfoActionHandler extends ActionHandler {
    public UpdateUserInfoActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        FZUpdateUserInfoService.startWithRefresh(activity, true);
    }
}
