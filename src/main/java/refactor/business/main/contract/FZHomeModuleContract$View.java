/*
 * View for the home page modules that shows banner, floating and popup adverts, integral numbers,
 * notify messages, a station tip and a pending dialog, and is told when the module list has
 * changed.
 */
package refactor.business.main.contract;

import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZHomeModuleContract$View extends FZIBaseView<FZHomeModuleContract$Presenter>, FZIListDataView {
    void showBannerAdvert(FZAdvertBean advert);

    /**
     * Signals a change to the list without saying which entries changed.
     */
    void notifyListChanged();

    void showIntegral(List<IntegralNumberEntity> list);

    /**
     * Shows the floating advert of an ad module's wrapper; the key and position are not used.
     */
    void showFloatAd(FZHomeWrapper wrapper, String key, int position);

    void showStationTip();

    void showNotifyMessages(List<NotifyMessageBean> list);

    void showPopupAdvert(FZAdvertBean advert);

    void showPendingDialog();
}
