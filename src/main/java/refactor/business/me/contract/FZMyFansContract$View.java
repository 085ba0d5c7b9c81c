package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for the fans list. refreshItemAfterFollowFailed and refreshItemAfterFollowed both take the
 * list position of the user the follow was for.
 */
public interface FZMyFansContract$View extends FZListDataContract$View<FZMyFansContract$Presenter> {

    void refreshList();

    void showSetTopSuccess();

    /**
     * 展示取消置顶成功
     */
    void showCancelTopSuccess();

    /**
     * 关注成功后刷新该位置的条目
     */
    void refreshItemAfterFollowed(int position);

    /**
     * 获取最近联系人标题
     */
    String getRecentContactTitle();

    /**
     * 关注失败后刷新该位置的条目
     */
    public void refreshItemAfterFollowFailed(int position);

    /**
     * 获取我的关注标题
     */
    public String getMyFollowTitle();

    public void showSetTopFailed();

    public void showCancelTopFailed();
}
