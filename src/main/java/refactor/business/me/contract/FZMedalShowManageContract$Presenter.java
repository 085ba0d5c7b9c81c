package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for managing displayed medals: each owned medal's display and the display state set
 * by type.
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
     * 设置勋章显示状态
     * @param type    显示类型
     * @param display "1" 显示，"0" 不显示
     */
    public void setMedalDisplayState(int type, String display);

    /**
     * 修改勋章显示格式
     *
     * @param type        显示类型
     * @param userMedalId 用户勋章id
     * @param display     "1" 显示，"0" 不显示
     */
    public void updateMedalShow(int type, String userMedalId, String display);

    /**
     * 获取已获得的勋章列表
     * @return 已获得的勋章列表
     */
    List<FZMedalWallBean.UserMedalsBean> getUserMedals();
}
