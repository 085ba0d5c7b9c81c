/*
 * Callbacks the community presenter drives: the recommended group, a tip after recommendation, the
 * built tab list, and a loading state that carries the load error text.
 */
package refactor.business.circle.main.contract;

import java.util.List;

import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.common.base.FZIBaseView;

public interface FZCommunityRecyclerContract$IView extends FZIBaseView<FZCommunityRecyclerContract$IPresenter> {
    void showRecommendGroup(FZCircleRecommendGroup data);

    void showTips(String tips);

    void showCircleTabs(List<Object> list);

    void showLoading(String text);
}
