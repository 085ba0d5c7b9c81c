/*
 * Handles "user_index" by starting the main activity on tab index 3, the same call
 * StudyIndexIntercept makes with index 1; url and params are unused.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.activity.FZMainActivity;

public class UserIndexIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(FZMainActivity.createTabIntent(context, 3));
        return true;
    }

    @Override
    public String getAction() {
        return "user_index";
    }
}
