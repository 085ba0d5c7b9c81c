/*
 * Handles "fun_live" by only showing a not-supported toast, returning true so the key still counts
 * as handled.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.common.baseUi.FZToast;

public class FunliveIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        FZToast.show(context, "liveTv不支持");
        return true;
    }
    @Override
    public String getKey() {
        return "fun_live";
    }

}
