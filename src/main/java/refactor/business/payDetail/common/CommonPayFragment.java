/*
 * Payment fragment for common purchases that reports VIP checkbox toggles to Sensors analytics.
 * When the scan order is dismissed, it opens the redirect URL it was created with, then runs the
 * base dismissal, then asks the dub service to refresh the original video.
 */
package refactor.business.payDetail.common;

import android.os.Bundle;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;

import java.util.HashMap;
import java.util.Map;

import refactor.business.payDetail.base.QpyBasePayFragment;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class CommonPayFragment extends QpyBasePayFragment {
    private String redirectUrl;

    public static CommonPayFragment newInstance(String redirectUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("redirectUrl", redirectUrl);
        CommonPayFragment fragment = new CommonPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void onVipCheckChanged(boolean isChecked) {
        super.onVipCheckChanged(isChecked);
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type","点击");
        properties.put("page","购买详情页");
        properties.put("elements_type","icon");
        // Falls back to an empty string while no pay detail is loaded, so the click event is still
        // tracked.
        properties.put("elements_relational_content",payDetail==null?"":payDetail.getName());
        properties.put("elements_content",isChecked?"选中":"取消选中");
        FZSensorsTrack.trackEventFormatted("app_page_click", properties);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, redirectUrl stays null and dismissScanOrder skips the web jump.
            redirectUrl = bundle.getString("redirectUrl");
        }
    }

    @Override
    public void dismissScanOrder() {
        // An empty URL opens no page; the base dismissal and the refresh below run either way.
        if (!FZUtils.isEmptyString(redirectUrl)) {
            FZWebViewActivity.createUrlJump(activity, redirectUrl).start();
        }
        super.dismissScanOrder();
        // The router lookup may yield null, in which case the original-video refresh is skipped.
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (service != null) {
            service.refreshOriginalVideo();
        }
    }

    @Override
    protected String getPurchaseType() {
        // This fixed label is reported as the purchase type for every purchase made from this
        // fragment.
        return "通用支付";
    }

}
