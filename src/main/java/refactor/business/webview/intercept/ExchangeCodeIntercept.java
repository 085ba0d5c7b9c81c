/*
 * Handles "cardIndex" by opening the code activation screen with the "code" parameter, which may
 * be null, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.cdkey.FZCdKeyActivateActivity;

public class ExchangeCodeIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZCdKeyActivateActivity.newIntentWithCode(context,map.get("code")));
        return true;
    }
    @Override
    public String getKey() {
        return "cardIndex";
    }
}
