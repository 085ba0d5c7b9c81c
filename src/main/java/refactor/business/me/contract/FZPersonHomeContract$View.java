package refactor.business.me.contract;

import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;

import java.util.List;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZIBaseView;

/**
 * View for a person's home page. showPersonSpace takes the whole space, while showPersonInfo only
 * shows personal info; the empty view, the mini-video tab and the blacklist results are each shown
 * through their own call.
 */
public interface FZPersonHomeContract$View extends FZIBaseView<FZPersonHomeContract$Presenter> {

    void showPersonSpace(FZPersonSpace personSpace);

    /**
     * 显示个人信息
     *
     * @param personSpace 主页信息
     */
    void showPersonInfo(FZPersonSpace personSpace);

    /**
     * 显示空页面
     *
     * @param showCancelFollow 是否显示取消关注按钮
     */
    void showEmptyView(boolean showCancelFollow);

    /**
     * 显示小视频页签
     *
     * @param miniVideoCount 小视频数
     */
    void showMiniVideoTab(int miniVideoCount);

    /**
     * 刷新关注列表并关闭页面
     */
    void refreshFollowListAndFinish();

    /**
     * 未关注时清除备注名
     */
    void clearRemarkIfUnfollowed();

    /**
     * 显示加入黑名单成功
     */
    void showAddBlackSuccess();

    /**
     * 显示关注推荐
     */
    void showRecommendUsers(List<RecommendFollowUserNetEntity> users);

    /**
     * 显示移出黑名单成功
     */
    void showRemoveBlackSuccess();
}
