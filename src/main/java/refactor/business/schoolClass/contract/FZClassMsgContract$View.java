package refactor.business.schoolClass.contract;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * List view over class reminders; showEmptyMessages is its separate no-message state.
 */
public interface FZClassMsgContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZMessageRemindInfo>> {
    void showEmptyMessages();
}
