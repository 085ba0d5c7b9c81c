/*
 * Opens the VIP pay screen for "buyvip" with source "scheme" and both remaining arguments null;
 * params are not read, and true is always returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.activity.FZVipPayActivity;

public class VipBuyIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        FZVipPayActivity.buildJump(context, "scheme", null, null).start();
        return true;
    }

    @Override
    public String getAction() {
        return "buyvip";
    }
}
