package refactor.business.me.contract;

import java.util.List;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.base.FZIBaseView;

/**
 * View for medal management; onUpdateMedalShowSuccess confirms a display change and reloads the
 * wall.
 */
public interface FZMedalShowManageContract$View extends FZIBaseView<FZMedalShowManageContract$Presenter> {

    /**
     * 展示勋章墙
     */
    public void showUserMedals(FZMedalWallBean.UserInfoBean userInfoBean, List<FZMedalWallBean.RecentMedalsBean> userMedals);

    /**
     * 设置成功后提示并重新加载勋章墙
     */
    public void onUpdateMedalShowSuccess();
}
