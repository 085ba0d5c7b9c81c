package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZIBasePresenter;

public interface FZGroupSearchContract$GroupResultPresenter extends FZIBasePresenter {

    /**
     * Paging state and keyword of the current group search results.
     */
    int getPageIndex();

    int getPageCount();

    String getKeyword();

    void loadMore();

    List<FZPersonGroup.FZPersonGroupItem> getGroups();

    void reload();
}
