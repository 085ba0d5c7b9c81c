/*
 * Presenter for the main recommendation list: it asks the base presenter to show titles and
 * supplies null as its id.
 */
package refactor.business.plan;

import androidx.annotation.NonNull;

public class PlanRecommendListPresenter extends BasePlanRecommendListPresenter {

    public PlanRecommendListPresenter(@NonNull BasePlanRecommendListContract$View view, String tag) {
        super(view, tag);
    }

    @Override
    protected boolean shouldShowTitle() {
        return true;
    }

    @Override protected String getId() {
        return null;
    }
}
