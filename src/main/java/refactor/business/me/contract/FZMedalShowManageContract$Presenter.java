package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for managing displayed medals. Remove and update take both the list position and the
 * medal id, so callers must keep the two in step.
 */
public interface FZMedalShowManageContract$Presenter extends FZIBasePresenter {

    /**
     * 加载勋章墙
     */
    public void refresh();

    /**
     * 获取最近的勋章列表
     */
    public List<Object> getRecentMedals();

    /**
     * 下架勋章
     * @param position 勋章位置
     * @param id 勋章id
     */
    public void removeMedal(int position, String id);

    /**
     * 修改勋章显示格式
     *
     * @param position 勋章位置
     * @param id       勋章id
     * @param show     勋章显示格式
     */
    public void updateMedalShow(int position, String id, String show);

    /**
     * 获取已获得的勋章列表
     * @return 已获得的勋章列表
     */
    List<FZMedalWallBean.UserMedalsBean> getUserMedals();
}
