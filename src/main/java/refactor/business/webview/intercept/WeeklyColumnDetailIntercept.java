/*
 * Starts the special column detail screen for "weeklyColumn_detail" with the id param, null if
 * absent; nothing else is read and true is always returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.specialColumn.activity.FZSpeColDetailActivity;

public class WeeklyColumnDetailIntercept extends BaseIntercept {

    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(FZSpeColDetailActivity.newIntent(context, params.get("id")));
        return true;
    }

    @Override
    public String getAction() {
        return "weeklyColumn_detail";
    }
}
