/*
 * Handles "vipbuy" by fetching the VIP area service from the router and opening its VIP detail
 * page with source "scheme". When no service is found nothing opens, yet the method still returns
 * true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import java.util.Map;

public class VipBuy2Intercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        if (service != null) {
            service.openVipDetail("scheme");
        }
        return true;
    }

    @Override
    public String getAction() {
        return "vipbuy";
    }
}
