/*
 * Handles "start_evaluate" by starting the evaluation flow with the "from" parameter; no intent is
 * built here.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.EvaluationHelp;

public class EvaluationIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        EvaluationHelp.startEvaluation(map.get("from"));
        return true;
    }

    @Override
    public String getKey() {
        return "start_evaluate";
    }
}
