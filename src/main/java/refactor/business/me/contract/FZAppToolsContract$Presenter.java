/*
 * Presenter for the app tools screen, which hands the view its list of adverts.
 */
package refactor.business.me.contract;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZIBasePresenter;

public interface FZAppToolsContract$Presenter extends FZIBasePresenter {
    /**
     * 获取广告
     */
    List<FZAdvertBean> getAdverts();
}
