package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZIBasePresenter;

public interface FZGroupSearchContract$GroupResultPresenter extends FZIBasePresenter {

    /**
     * The group-add limit and community level from the user's task status, and the keyword of
     * the current group search results.
     */
    int getGroupAddLimit();

    int getCommunityLevel();

    String getKeyword();

    void loadMore();

    List<FZPersonGroup.FZPersonGroupItem> getGroups();

    void reload();
}
