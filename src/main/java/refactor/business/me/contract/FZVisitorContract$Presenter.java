package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZVisitor;
import refactor.common.base.FZIBasePresenter;

/**
 * Visitor presenter; loadMore appends the next page of visitors.
 */
public interface FZVisitorContract$Presenter extends FZIBasePresenter {
    List<FZVisitor> getVisitors();

    /**
     * 加载下一页访客
     */
    void loadMore();
}
