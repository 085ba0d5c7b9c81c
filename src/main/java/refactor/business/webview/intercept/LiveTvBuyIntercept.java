/*
 * Handles libutv_buy by showing a fixed FZToast message instead of navigating anywhere. Parameters
 * are ignored, and true is returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.common.baseUi.FZToast;

public class LiveTvBuyIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "libutv_buy";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        FZToast.show(context, "liveTv不支持");
        return true;
    }
}
