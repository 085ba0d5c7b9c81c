/*
 * Registers the module_test action but does no work. handle ignores every argument and always
 * returns false.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

public class ModuleTestIntercept extends  BaseIntercept{
    @Override
    public String getAction() {
        return "module_test";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        return false;
    }
}
