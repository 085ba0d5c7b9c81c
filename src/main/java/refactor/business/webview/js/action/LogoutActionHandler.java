/*
 * Logs the user out when the page asks and returns to the first tab of the main screen.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import refactor.business.main.activity.FZMainActivity;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.login.FZLoginManager;

/**
 * ClassNote:退出登录
 */

public class LogoutActionHandler extends ActionHandler{

    public LogoutActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    public void execute() {
        FZLoginManager.getInstance().logout(activity);
        Intent intent = FZMainActivity.createTabIntent(activity, 0);
        // setFlags replaces any flags the tab intent already carried, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {

    }
}
