/*
 * Handles "abctime_book": when redirectIfGuest returns false it shows a not-supported toast, and
 * in both cases it returns true, so the URL is treated as handled.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;

public class AbcTimeIntercept extends BaseIntercept {

    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            FZToast.show(context, "abctime不支持");
        }
        return true;
    }

    @Override
    public String getKey() {
        return "abctime_book";
    }
}
