/*
 * Starts the learn plan home screen for "study_plan", building its intent through the
 * AptIntent-generated FZIntentCreator; url and params are ignored and the result is always true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class StudyPlanIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(context));
        return true;
    }

    @Override
    public String getAction() {
        return "study_plan";
    }
}
