/*
 * Handles "deposit" by opening the recharge screen, without using any URL parameter, and returns
 * true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.prilavex.peiyin.me.wallet.RechargeActivity;

import java.util.Map;

public class DepositIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(RechargeActivity.createIntent(context));
        return true;
    }

    @Override
    public String getKey() {
        return "deposit";
    }

}
