package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZVisitor;
import refactor.common.base.FZIBasePresenter;

/**
 * Visitor presenter; followAllVisitors follows the visitors in one batch.
 */
public interface FZVisitorContract$Presenter extends FZIBasePresenter {
    List<FZVisitor> getVisitors();

    /**
     * 批量关注访客
     */
    void followAllVisitors();
}
