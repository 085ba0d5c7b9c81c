/*
 * List presenter contract: the base list presenter over plain objects, plus applying a filter map
 * and exposing the member id.
 */
package refactor.business.specialColumn.contract;

import java.util.HashMap;

import refactor.common.base.FZListDataContract$Presenter;

public interface FZSpecialColListContract$IPresenter extends FZListDataContract$Presenter<Object> {
    void applyFilter(HashMap<String,String> map);

    String getMemberId();
}
