/*
 * Handles vip_gift_card_buy without navigating anywhere. It resolves VipAreaService through its
 * router path and, if one is found, tells it to refresh the VIP state. It returns true in either
 * case.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import java.util.Map;

public class ReceiveVipGiftCardBuyIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "vip_gift_card_buy";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        //领取vipGiftCard详情购买
        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        if (service != null) {
            service.refreshVipState();
        }
        return true;
    }
}
