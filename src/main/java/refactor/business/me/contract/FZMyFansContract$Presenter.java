package refactor.business.me.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.common.base.FZListDataContract$Presenter;

/**
 * Fans list presenter. Follow and setTop carry the row position alongside the user id, while
 * cancelTop takes only the id.
 */
public interface FZMyFansContract$Presenter extends FZListDataContract$Presenter<Object> {
    boolean isFansList();
    /**
     * 搜索
     *
     * @param query 搜索关键字
     */
    public void searchUsers(String query);

    /**
     * 关注
     */
    void followUser(final String uid, int pos);

    /**
     * 置顶
     */
    void setTop(final String uid, int pos);

    /**
     * 取消置顶
     */
    void cancelTop(final String uid);

    DubbingArt getDubbingArt();
}
