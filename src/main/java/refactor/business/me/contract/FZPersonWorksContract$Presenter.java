package refactor.business.me.contract;

import refactor.business.me.model.bean.FZDubWork;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for a person's dubbing works; setWorkLimit gives the person's total number of works.
 */
public interface FZPersonWorksContract$Presenter extends FZListDataContract$Presenter<FZDubWork> {
    /**
     * 设置作品总数
     *
     * @param workLimit 作品总数，0 表示沿用服务端的数量
     */
    void setWorkLimit(int workLimit);
}
