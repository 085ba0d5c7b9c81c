/*
 * Handles the "activity" key by starting the activities screen, using neither the URL nor its
 * parameters, and returns true to mark it handled.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.activity.FZActivitiesActivity;

public class ActivityEntranceIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZActivitiesActivity.createIntent(context));
        return true;
    }

    @Override
    public String getKey() {
        return "activity";
    }

}
