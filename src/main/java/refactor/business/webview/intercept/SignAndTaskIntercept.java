/*
 * Maps the "task_center" action to the app router's task center page, ignoring url and params and
 * always returning true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.AppRouter;

public class SignAndTaskIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        AppRouter.openTaskCenter();
        return true;
    }

    @Override
    public String getAction() {
        return "task_center";
    }
}
