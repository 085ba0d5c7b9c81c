/*
 * Handles "cooperate_show" by opening the cooperation screen, using neither the URL nor its
 * parameters, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.home.cooperation.CooperationActivity;

public class CooperationIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(CooperationActivity.createIntent(context));
        return true;
    }
    @Override
    public String getKey() {
        return "cooperate_show";
    }
}
