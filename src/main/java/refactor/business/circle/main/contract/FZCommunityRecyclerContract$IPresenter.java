/*
 * Presenter calls for the community screen: load tabs, load the recommended group, read the level,
 * and reset the task status.
 */
package refactor.business.circle.main.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZCommunityRecyclerContract$IPresenter extends FZIBasePresenter {
    void loadTabs();
    void loadRecommendGroup();
    int getCommunityLevel();

    void clearTaskStatus();
}
