/*
 * Presenter for a person's full list. It is given the person's space and returns their nickname
 * and user id.
 */
package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZPersonAllContract$Presenter extends FZListDataContract$Presenter<Object> {
    void setPersonSpace(FZPersonSpace personSpace);

    String getNickname();

    String getUserId();
}
