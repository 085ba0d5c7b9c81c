/*
 * Handles popular_top by starting FZRankActivity with a plain explicit Intent that carries no
 * extras. Request parameters are not read, and true is returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import refactor.business.main.activity.FZRankActivity;

public class PopularTopIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "popular_top";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(new Intent(context, FZRankActivity.class));
        return true;
    }
}
