/*
 * List presenter over FZChoosePublisher items that adds keyword search, selecting a publisher,
 * saving a custom publisher name, an agreement flag and a mine check.
 */
package refactor.business.main.contract;

import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZChoosePublisherContract$Presenter extends FZListDataContract$Presenter<FZChoosePublisher> {
    boolean isMine();

    void onAgreementChanged(boolean agreed);

    void saveCustomPublisher(String name);

    void searchPublisher(String keyword);

    void selectPublisher(FZChoosePublisher publisher);
}
