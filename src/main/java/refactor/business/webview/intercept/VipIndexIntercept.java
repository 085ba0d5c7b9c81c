/*
 * Handles "vip_index" by asking the router for the VIP area service and starting its VIP activity
 * with source "scheme"; when no service is found nothing opens but true is still returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import java.util.Map;

public class VipIndexIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
        if (service != null) {
            service.startVipActivity("scheme");
        }
        return true;
    }

    @Override
    public String getAction() {
        return "vip_index";
    }
}
