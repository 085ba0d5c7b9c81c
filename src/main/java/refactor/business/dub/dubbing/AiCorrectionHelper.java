/*
 * Keeps a shared per-word phonetic table and decides whether the user may open AI sound
 * correction. A caller stores phonetics through setPhonetics and reads them back one word at a
 * time. Opening correction checks the logged-in user's membership and stored free-use count. It
 * then either launches the correction screen or shows a membership advert dialog and records that
 * the dialog was seen.
 */
package refactor.business.dub.dubbing;

import android.app.Activity;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.login.model.FZUser;
import refactor.business.main.soundRectifying.activity.FZSoundRectifyingActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AiCorrectionHelper {

    private static AiCorrectionHelper instance;
    private Map<String, FZExplain.Phonetic> phonetics;

    /**
     * Created lazily on the first call, after which every caller shares the same instance and its
     * phonetics map.
     */
    public static AiCorrectionHelper getInstance() {
        if (instance == null) {
            instance = new AiCorrectionHelper();
        }
        return instance;
    }

    public FZExplain.Phonetic getPhonetic(String word) {
        // Returns null both before any table has been set and when the word has no entry.
        if (phonetics != null) {
            return phonetics.get(word);
        }
        return null;
    }

    public void openSoundRectify(Activity activity, String sound, String soundUrl, String audioPath,
                                 String originalText, String pageName, boolean fromAi, String dubType) {
        FZUser user = FZLoginManager.getInstance().getUser();
        int freeCount = FZPreferenceHelper.getInstance().getAiCorrectionFreeCount(user.getStringUid());
        boolean isSVip = user.isSVip();

        // Super VIPs and calls made with fromAi always get through; other users need a free use
        // left, and only they spend one. With 3 free uses the stored count becomes 2, while fromAi
        // with 0 left opens without changing the count.
        if (isSVip || freeCount > 0 || fromAi) {
            if (!isSVip && !fromAi) {
                freeCount--;
                FZPreferenceHelper.getInstance().setAiCorrectionFreeCount(user.getStringUid(), freeCount);
            }
            activity.startActivity(FZSoundRectifyingActivity.createIntent(activity, sound, soundUrl, audioPath,
                    originalText, pageName));
        } else {
            String desc = activity.getString(R.string.ai_correction_count_over);
            // Falls back to a blank advert carrying only the membership subtitle when the helper
            // has none to offer.
            FZAdvertBean advert = VipAdHelper.getInstance().getBean(1);
            if (advert == null) {
                advert = new FZAdvertBean();
                advert.sub_title = activity.getString(R.string.open_vip_ai_correction);
            }

            VipAdDialog dialog = new VipAdDialog(activity, desc, advert, new VipAdDialog.OpenVipCommonListener() {
                @Override
                public void onOpenVip() {
                    VipAreaService service = (VipAreaService) Router.getInstance()
                            .getService("/serviceVipArea/vipArea");
                    if (service != null) {
                        service.openAdPage(pageName);
                    }
                }

                @Override
                public void onNotOpenYet() {

                }
            }, pageName, dubType);
            dialog.show();
            // The impression is logged as soon as the dialog is shown, with dubType used as the
            // popup name.
            trackPopupImpression(pageName, dubType);
        }
    }

    private void trackPopupImpression(String page, String popupName) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "曝光");//事件类型
            map.put("page", page);
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", popupName);//弹窗名称
            FZSensorsTrack.trackEvent("app_popup_impression", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPhonetics(Map<String, FZExplain.Phonetic> phonetics) {
        this.phonetics = phonetics;
    }
}
