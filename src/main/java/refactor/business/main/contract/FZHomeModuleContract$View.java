package refactor.business.main.contract;

import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.IntegralNumberEntity;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Home feed view and FZIListDataView; banner and popup adverts both arrive as FZAdvertBean.
 */
public interface FZHomeModuleContract$View extends FZIBaseView<FZHomeModuleContract$Presenter>, FZIListDataView {
    void showBannerAdvert(FZAdvertBean advert);

    void showFooter();

    void showIntegral(List<IntegralNumberEntity> list);

    /**
     * A module is shown from its wrapper, a title and an int position.
     */
    void showModuleItems(FZHomeWrapper wrapper, String title, int position);

    void showNoNetwork();

    void showNotifyMessages(List<NotifyMessageBean> list);

    void showPopupAdvert(FZAdvertBean advert);

    void stopRefresh();
}
