package refactor.business.learn.contract;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * Results come back as List<Object> while the history keywords come back as List<String>.
 */
public interface FZLearnSearchContract$Presenter extends FZIBasePresenter {
    void loadMore();

    int getSearchType();

    List<Object> getSearchResults();

    List<String> getSearchHistory();

    void clearHistory();

    void search(String keyword);
}
