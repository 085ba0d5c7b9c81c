/*
 * Presenter side of the plan dub-folder screen: two paged lists, created and favorite, each with
 * refresh and load-more, plus adding a folder to the plan; D is the list item type.
 */
package refactor.business.plan;

import java.util.ArrayList;

import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZIBasePresenter;

public interface PlanCollectDubListContract$Presenter<D> extends FZIBasePresenter {

    void refreshCreated();

    void loadMoreFavorites();

    void loadMoreCreated();

    void refreshFavorites();

    void removeFromPlan(FZDubCateBean bean);

    void addToPlan(FZDubCateBean bean);

    ArrayList<D> getCreatedDubs();

    ArrayList<D> getFavoriteDubs();

}
