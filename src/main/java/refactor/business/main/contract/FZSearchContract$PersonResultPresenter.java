/*
 * Presenter for person search results that searches by keyword, exposes the person list, and has a
 * hasMore flag alongside loadMorePersons.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZPersonSearch;
import refactor.common.base.FZIBasePresenter;

public interface FZSearchContract$PersonResultPresenter extends FZIBasePresenter {
    boolean hasMore();

    void loadMorePersons();

    void searchPerson(String keyword);

    List<FZPersonSearch> getPersonList();
}
