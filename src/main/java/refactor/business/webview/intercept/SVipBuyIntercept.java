/*
 * Handles svipbuy by building an FZVipPayActivity jump with the fixed source "scheme" and two null
 * arguments, then starting it. Request parameters are ignored.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.activity.FZVipPayActivity;

public class SVipBuyIntercept extends BaseIntercept {

    @Override
    public String getAction() {
        return "svipbuy";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        FZVipPayActivity.buildJump(context, "scheme", null, null).start();
        return true;
    }
}
