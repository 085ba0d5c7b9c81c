/*
 * Handles plan_recommend by opening AddPlanActivity on a tab derived from the type parameter, then
 * returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.plan.AddPlanActivity;
import refactor.business.plan.helper.PlanHelper;

public class PlanRecommendIntercept extends BaseIntercept {

    @Override
    public String getAction() {
        return "plan_recommend";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String type = params.get("type");
        int index = PlanHelper.parseIntSafe(type);

        // type is treated as one-based. If PlanHelper.parseIntSafe turns "2" into 2, tab 1 is
        // requested, so the tab index is one less than the parsed value.
        AddPlanActivity.createJumpWithTab(context, index - 1).start();
        return true;
    }
}
