package refactor.business.me.contract;

import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;

import java.util.List;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZIBaseView;

/**
 * View for a person's home page. showPersonSpace takes the whole space, while showPersonInfo only
 * shows personal info; follow state, fan count and follow loading are each set through their own
 * call.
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
     * 设置关注按钮状态
     */
    void setFollowState(boolean followed);

    /**
     * 显示粉丝数
     *
     * @param fanCount 粉丝数
     */
    void showFollowCount(int fanCount);

    /**
     * 显示关注/取消关注进度
     */
    void showFollowLoading();

    /**
     * 显示拉黑成功
     */
    void showBlockSuccess();

    /**
     * 显示拉黑失败
     */
    void showBlockFailed();

    /**
     * 显示关注推荐
     */
    void showRecommendUsers(List<RecommendFollowUserNetEntity> users);

    /**
     * 隐藏关注推荐
     */
    void hideRecommendUsers();
}
