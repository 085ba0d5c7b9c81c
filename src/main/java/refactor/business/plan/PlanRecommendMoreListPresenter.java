/*
 * Presenter for the "more" list. It keeps the id passed at construction, returns it from getId,
 * and tells the base presenter to hide titles.
 */
package refactor.business.plan;

import androidx.annotation.NonNull;

public class PlanRecommendMoreListPresenter extends BasePlanRecommendListPresenter {

    private final String id;

    public PlanRecommendMoreListPresenter(@NonNull BasePlanRecommendListContract$View view, String tag, String id) {
        super(view, tag);
        this.id = id;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override public String getId() {
        return id;
    }
}
