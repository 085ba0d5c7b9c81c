package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View for the fans list. updateFollowCount takes an increment to apply, unlike showFanCount which
 * takes a total.
 */
public interface FZMyFansContract$View extends FZListDataContract$View<FZMyFansContract$Presenter> {

    void refreshList();

    void showSetTopSuccess();

    /**
     * 展示取消置顶成功
     */
    void showCancelTopSuccess();

    /**
     * 展示粉丝数量
     */
    void showFanCount(int count);

    /**
     * 获取最近联系人标题
     */
    String getRecentContactTitle();

    /**
     * 更新关注总数
     */
    public void updateFollowCount(int increment);

    /**
     * 获取我的关注标题
     */
    public String getMyFollowTitle();

    public void showSetTopFailed();

    public void showCancelTopFailed();
}
