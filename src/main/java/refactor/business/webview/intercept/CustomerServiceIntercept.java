/*
 * Handles "faqrobot" by doing nothing and returning true, so the key is consumed with no screen
 * opened.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

public class CustomerServiceIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        return true;
    }

    @Override
    public String getKey() {
        return "faqrobot";
    }
}
