/*
 * Declares a list-data presenter over FZTopBean items that also hands out its current items
 * through getTopList.
 */
package refactor.business.toppicList.contract;

import java.util.List;

import refactor.business.toppicList.bean.FZTopBean;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZTopPicContract$Presenter extends FZListDataContract$Presenter<FZTopBean> {
    List<FZTopBean> getTopList();
}
