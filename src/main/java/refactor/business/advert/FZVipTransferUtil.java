/*
 * Shows a VIP promotion dialog built from a title and subtitle, and reports its impression and
 * button taps to the sensors tracker. The type argument selects one of two tracking schemes. Type
 * 11 sends app_popup impression and click events for the VIP-area coupon reminder. Any other value
 * sends member_pop_download events. Tapping open also asks the router for the VIP-area service and
 * opens its ad page for adType.
 */
package refactor.business.advert;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;

import java.util.HashMap;
import java.util.Map;

import refactor.business.advert.model.FZAdvertBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZVipTransferUtil {

    public static void showVipAdDialog(Context context, final int type, String page, String title, String subTitle, final String adType) {
        FZAdvertBean advertBean = new FZAdvertBean();
        advertBean.title = title;
        advertBean.sub_title = subTitle;
        // page goes into the dialog's title slot. Empty page and popup name are passed last, so
        // the dialog skips its own click tracking and this class does the tracking instead.
        VipAdDialog vipAdDialog = new VipAdDialog(context, page, advertBean, new VipAdDialog.OpenVipCommonListener() {
            @Override
            public void onOpenVip() {
                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                // A null service is skipped, but the click below is still tracked.
                if (service != null) {
                    service.openAdPage(adType);
                }
                if (type == 11) {
                    trackPopupClick("会员专区", "优惠券领取提醒", "立即开通");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nterbehavior", "点击");
                    map.put("show_location", "我的配音下载作品");
                    FZSensorsTrack.trackEvent("member_pop_download", map);
                }
            }

            @Override
            public void onNotOpenYet() {
                // Only type 11 tracks the decline button; other types record nothing when it is
                // tapped.
                if (type == 11) {
                    trackPopupClick("会员专区", "优惠券领取提醒", "暂不开通");
                }
            }
        }, "", "");
        // The impression is tracked as soon as show() returns, whatever the user taps afterwards.
        vipAdDialog.show();
        if (type == 11) {
            trackPopupImpression("会员专区", "优惠券领取提醒");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("nterbehavior", "曝光");
            map.put("show_location", "我的配音下载作品");
            FZSensorsTrack.trackEvent("member_pop_download", map);
        }
    }

    private static void trackPopupImpression(String page, String popName) {
        // Any exception while building or sending the event is printed and swallowed, so a
        // tracking failure does not escape to the dialog code.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "曝光");
            properties.put("page", page);
            properties.put("popup_type", "会员弹窗");
            properties.put("popup_name", popName);
            FZSensorsTrack.trackEvent("app_popup_impression", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackPopupClick(String page, String popupName, String agreementText) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", page);
            properties.put("popup_type", "会员弹窗");
            properties.put("popup_name", popupName);
            properties.put("elements_content", agreementText);
            FZSensorsTrack.trackEvent("app_popup_click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
