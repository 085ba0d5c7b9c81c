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
     * One paged load of groups, described by pageIndex and pageCount.
     */
    void loadGroups(boolean needEmpty, final int pageIndex, final int pageCount);

    void refresh();

    int getTotalCount();
}
