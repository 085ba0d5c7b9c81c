/*
 * Handles vip_gift_card by resolving VipAreaService through the router and, when it exists,
 * calling onVipExit. The paramMap argument is never read, and true is returned whether or not a
 * service was found.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import java.util.Map;

public class ReceiveVipGiftCardIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "vip_gift_card";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> paramMap) {
        //领取VipGiftCard
        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        if (service != null) {
            service.onVipExit();
        }
        return true;
    }
}
