/*
 * Handles "find_account" by opening the account recovery screen, using no URL parameters, and
 * returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.login.findBack.AccountFindBackActivity;

public class FindBackAccountIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(AccountFindBackActivity.createIntent(context));
        return true;
    }

    @Override
    public String getKey() {
        return "find_account";
    }

}
