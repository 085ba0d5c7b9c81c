/*
 * Callbacks the dub-folder presenter drives: the two count labels, loading and has-more state for
 * each list, and a plain list redraw.
 */
package refactor.business.plan;

import refactor.common.base.FZIBaseView;

public interface PlanCollectDubListContract$View extends FZIBaseView<PlanCollectDubListContract$Presenter> {

    void setFavoriteHasMore(boolean hasMore);

    void showCounts(String createdCount, String favoriteCount);

    void showFavoriteLoading();

    void setCreatedHasMore(boolean hasMore);

    void showCreatedLoading();

    void refreshList();

}
