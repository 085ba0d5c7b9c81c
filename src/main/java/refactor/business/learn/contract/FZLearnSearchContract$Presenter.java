package refactor.business.learn.contract;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * History comes back as List<Object> while hot words come back as List<String>.
 */
public interface FZLearnSearchContract$Presenter extends FZIBasePresenter {
    void clearHistory();

    int getHistoryCount();

    List<Object> getSearchHistory();

    List<String> getHotWords();

    void loadHotWords();

    void search(String keyword);
}
