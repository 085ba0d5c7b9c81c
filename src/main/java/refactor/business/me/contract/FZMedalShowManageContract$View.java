package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBaseView;

/**
 * View for medal management; showLoadFinished is where the refresh indicator started by a reload
 * ends.
 */
public interface FZMedalShowManageContract$View extends FZIBaseView<FZMedalShowManageContract$Presenter> {

    /**
     * 展示勋章墙
     */
    public void showUserMedals(FZMedalWallBean.UserInfoBean userInfoBean, List<FZMedalWallBean.RecentMedalsBean> userMedals);

    /**
     *停止刷新
     */
    public void showLoadFinished();
}
