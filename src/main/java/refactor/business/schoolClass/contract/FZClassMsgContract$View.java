package refactor.business.schoolClass.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * List view over untyped Object items; showEmptyMessages is its separate no-message state.
 */
public interface FZClassMsgContract$View extends FZListDataContract$View<Object> {
    void showEmptyMessages();
}
