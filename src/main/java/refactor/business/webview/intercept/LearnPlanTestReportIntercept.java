/*
 * Handles dubTestReport by creating an FZIntentCreator through AptIntent.create and starting the
 * intent it returns from dubTestReportRemoteActivity. Request parameters are ignored, and true is
 * returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class LearnPlanTestReportIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "dubTestReport";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).dubTestReportRemoteActivity(context));
        return true;
    }
}
