/*
 * Presenter side of the subscription list contract: the shared list-data presenter for FZSubscribe
 * items, plus a query for the type currently shown.
 */
package refactor.business.me.subscribe.contract;

import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZSubscribeContract$IPresenter extends FZListDataContract$Presenter<FZSubscribe> {
    int getCurrentType();
}
