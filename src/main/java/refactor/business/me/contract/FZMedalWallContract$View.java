/*
 * View for the medal wall, which shows the user's info together with the list of recent medals
 * passed in.
 */
package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBaseView;

public interface FZMedalWallContract$View extends FZIBaseView<FZMedalWallContract$Presenter> {
    /**
     * 展示勋章墙
     */
    public void showUserMedals(FZMedalWallBean.UserInfoBean userInfoBean, List<FZMedalWallBean.RecentMedalsBean> userMedals);
}
