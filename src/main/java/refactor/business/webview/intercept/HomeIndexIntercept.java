/*
 * Handles home_index by opening FZMainActivity with the first tab argument fixed at 0 and a child
 * tab taken from the index parameter.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.lib.utils.FZUtils;

import java.util.Map;

import refactor.business.main.activity.FZMainActivity;

public class HomeIndexIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "home_index";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String index = params.get("index");
        // An empty index falls back to child tab 0. Otherwise index is parsed, so "3" selects 3,
        // and a non-numeric value makes parseInt throw.
        context.startActivity(FZMainActivity.createIntentWithChildTab(
                context, 0, FZUtils.isEmptyString(index) ? 0 : Integer.parseInt(index)));
        return true;
    }
}
