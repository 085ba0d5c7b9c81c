/*
 * Handles index_follow by starting FZMainActivity through createIntentWithChildTab with the fixed
 * arguments 0 and 2. No request parameters are read, and true is returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.activity.FZMainActivity;

public class HomeFollowIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "index_follow";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(FZMainActivity.createIntentWithChildTab(
                context, 0, 2));
        return true;
    }
}
