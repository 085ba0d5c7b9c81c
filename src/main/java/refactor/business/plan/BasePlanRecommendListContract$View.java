package refactor.business.plan;

import refactor.common.base.FZListDataContract$View;

public interface BasePlanRecommendListContract$View<P extends BasePlanRecommendListContract$Presenter> extends FZListDataContract$View<P> {
    /**
     * Plan level sent as new_grade with the recommend request.
     */
    String getPlanLevel();
}
