/*
 * Handles "bind_account": when redirectIfGuest returns false it opens the account binding screen,
 * and otherwise it starts nothing more. It returns true either way.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.settings.bindManage.BindManageActivity;
import refactor.common.login.FZLoginManager;

public class BindManagerIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            context.startActivity(BindManageActivity.createIntent(context));
        }
        return true;
    }

    @Override
    public String getKey() {
        return "bind_account";
    }
}
