package refactor.business.me.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.common.base.FZListDataContract$Presenter;

/**
 * Fans list presenter. Follow and unfollow carry the row position alongside the share id, while
 * removeFan takes only the id.
 */
public interface FZMyFansContract$Presenter extends FZListDataContract$Presenter<Object> {
    boolean isFollowAllowed();
    /**
     * 拉黑
     *
     * @param uid 用户id
     */
    public void blockUser(String uid);

    /**
     * 关注
     */
    void followUser(final String shareId, int pos);

    /**
     * 取消关注
     */
    void unfollowUser(final String shareId, int pos);

    /**
     * 把用户踢出粉丝列表
     */
    void removeFan(final String shareId);

    DubbingArt getDubbingArt();
}
