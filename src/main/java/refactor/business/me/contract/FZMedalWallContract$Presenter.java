/*
 * Presenter for the medal wall. loadMedalWall fetches the wall, and the getters give the view the
 * recent, shared and owned medal lists to display.
 */
package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBasePresenter;

public interface FZMedalWallContract$Presenter extends FZIBasePresenter {
    /**
     * 加载勋章墙
     */
    public void loadMedalWall();

    /**
     * 获取最近的勋章列表
     */
    List<Object> getRecentMedals();

    /**
     * 获取已分享的勋章列表
     *
     * @return 已分享的勋章列表
     */
    List<FZMedalWallBean.UserMedalsBean> getSharedMedals();

    /**
     * 获取已获得的勋章列表
     * @return 已获得的勋章列表
     */
    List<FZMedalWallBean.UserMedalsBean> getUserMedals();
}
