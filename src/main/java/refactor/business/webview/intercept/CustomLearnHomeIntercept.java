/*
 * Handles "custom_learning" by looking up the custom-learning service by router path and asking it
 * to refresh; no screen is started here.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.customlearn.service.CustomLearnService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class CustomLearnHomeIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        CustomLearnService customLearnService = (CustomLearnService) Router.getInstance().navigateByPath("/serviceCustomLearn/CustomLearn");
        // A null lookup result skips the refresh, and the method still returns true.
        if (customLearnService != null) {
            customLearnService.refresh();
        }
        return true;
    }

    @Override
    public String getKey() {
        return "custom_learning";
    }
}
