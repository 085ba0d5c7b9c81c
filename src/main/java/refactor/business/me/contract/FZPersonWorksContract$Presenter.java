package refactor.business.me.contract;

import refactor.business.me.model.bean.FZDubWork;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Presenter for a person's dubbing works; loadWorks selects works by an integer type.
 */
public interface FZPersonWorksContract$Presenter extends FZListDataContract$Presenter<FZDubWork> {
    /**
     * 加载配音
     *
     * @param state 配音类型
     */
    void loadWorks(int state);
}
