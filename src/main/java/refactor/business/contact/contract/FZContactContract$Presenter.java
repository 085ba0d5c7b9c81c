/*
 * Presenter side of the contact screen, which exposes the contact list and follows one contact.
 */
package refactor.business.contact.contract;

import java.util.List;

import refactor.business.contact.model.bean.FZContactInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZContactContract$Presenter extends FZIBasePresenter {
    void followContact(FZContactInfo contact);

    List<FZContactInfo> getContacts();
}
