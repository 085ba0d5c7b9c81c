/*
 * Handles dubTest by starting the intent from testStartActivity on an FZIntentCreator made by
 * AptIntent.create, passing the fixed string "scheme". No request parameters are read.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class LearnPlanTestStartIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "dubTest";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(context, "scheme"));
        return true;
    }
}
