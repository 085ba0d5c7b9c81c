/*
 * Handles "common_pay" by opening the common payment screen with the id, redirectUrl and an
 * optional pay source.
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import refactor.business.payDetail.common.CommonPayActivity;

public class CommonPayIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String paySourceType = map.get("paySourceType");
        String payRelateId = map.get("payRelateId");
        // The pay source is set only when paySourceType is non-empty, e.g. "3" and "88" give
        // "3,88", and a missing payRelateId gives "3,null"; otherwise it is null.
        String paySource = !TextUtils.isEmpty(paySourceType)?String.format("%s,%s",paySourceType,payRelateId):null;
        context.startActivity(CommonPayActivity.createIntent(context, map.get("id"), map.get("redirectUrl"),paySource));
        return true;
    }
    @Override
    public String getKey() {
        return "common_pay";
    }
}
