/*
 * Handles the "play_secondLearn" action by looking up the second-study module service through the
 * router and asking it to save a record for the couserId param.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class SecondStudyIntercept extends BaseIntercept {

    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
        // False is returned only when the router yields no service; a found service always leads
        // to true.
        if (service != null) {
            service.saveRecord(params.get("couserId"), "");
            return true;
        }
        return false;
    }

    @Override
    public String getAction() {
        return "play_secondLearn";
    }
}
