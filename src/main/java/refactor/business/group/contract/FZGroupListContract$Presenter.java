package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZIBasePresenter;

/**
 * 圈子列表
 */
public interface FZGroupListContract$Presenter extends FZIBasePresenter {
    List<FZPersonGroup.FZPersonGroupItem> getGroups();

    /**
     * Loads the groups of a category and tag; isRefresh starts again from the first page.
     */
    void loadGroups(boolean isRefresh, final int categoryId, final int tagId);

    void loadMore();

    int getTotalCount();
}
