/*
 * Base for every intercept here; it answers getAppName from the shared CommonData app name.
 */
package refactor.business.webview.intercept;

import com.fz.lib.web.imp.INativeIntercept;
import com.fz.module.common.CommonData;

public abstract class BaseIntercept implements INativeIntercept {
    @Override
    public String getAppName() {
        return CommonData.getAppName();
    }
}
