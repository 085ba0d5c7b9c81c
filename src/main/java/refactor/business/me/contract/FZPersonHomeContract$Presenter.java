package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a person's home page: loads the space, follows and unfollows, adds to and removes
 * from the blacklist, sets the remark name and follows recommended users.
 */
public interface FZPersonHomeContract$Presenter extends FZIBasePresenter {
    void addToBlacklist();

    FZPersonSpace getPersonSpace();

    /**
     * 加载个人主页信息
     */
    void loadPersonSpace();

    /**
     * 取消关注
     */
    void unfollowPerson();

    /**
     * 设置备注名
     *
     * @param remarkName 备注名，为空时删除备注
     */
    void updateRemark(String remarkName);

    /**
     * 关注推荐用户
     *
     * @param uid 用户id
     */
    void followRecommendUser(String uid);

    /**
     * 关注他人，并加载推荐关注用户
     */
    void followPerson();

    /**
     * 移出黑名单
     */
    void removeFromBlacklist();
}
