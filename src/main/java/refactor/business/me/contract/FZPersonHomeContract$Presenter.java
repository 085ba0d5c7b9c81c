package refactor.business.me.contract;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a person's home page: loads the space, follows, unfollows, blocks, sends messages
 * and fetches recommended users.
 */
public interface FZPersonHomeContract$Presenter extends FZIBasePresenter {
    void loadPersonSpace();

    FZPersonSpace getPersonSpace();

    /**
     * 关注他人
     */
    void followPerson();

    /**
     * 取消关注
     */
    void unfollowPerson();

    /**
     * 拉黑
     *
     * @param uid 用户id
     */
    void blockPerson(String uid);

    /**
     * 发私信
     *
     * @param uid 用户id
     */
    void sendMessage(String uid);

    /**
     * 加载推荐关注用户
     */
    void loadRecommendUsers();

    /**
     * 刷新关注状态
     */
    void refreshFollowState();
}
