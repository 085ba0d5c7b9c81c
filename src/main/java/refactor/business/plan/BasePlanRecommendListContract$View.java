package refactor.business.plan;

import refactor.common.base.FZListDataContract$View;

public interface BasePlanRecommendListContract$View<P extends BasePlanRecommendListContract$Presenter> extends FZListDataContract$View<P> {
    /**
     * Title for the list page.
     */
    String getTitle();
}
