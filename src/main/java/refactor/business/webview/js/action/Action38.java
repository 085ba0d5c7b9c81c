/*
 * Sends the analytics SDK's preset properties, as JSON text, to the page callback named in the
 * action content. Empty content sends nothing.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.utils.FZUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.disposables.CompositeDisposable;

import refactor.common.baseUi.webView.FZJsAction;

public class Action38 extends ActionHandler {
    private CompositeDisposable disposables = new CompositeDisposable();
    public Action38(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
            ActionContent content = serializationService.json2Object(jsAction.content, ActionContent.class);
            // The whole preset property object reaches the named JavaScript function as one string
            // argument.
            String prop = SensorsDataAPI.sharedInstance().getPresetProperties().toString();
            callJs(content, prop);
        }
    }
}
