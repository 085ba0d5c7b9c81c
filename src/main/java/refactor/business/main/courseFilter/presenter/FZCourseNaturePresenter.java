/*
 * Loads the course nature list when subscribed, marks its first entry selected and passes it to
 * the view.
 */
package refactor.business.main.courseFilter.presenter;

import java.util.List;

import refactor.business.main.courseFilter.contract.FZCourseNatureContract$IPresenter;
import refactor.business.main.courseFilter.contract.FZCourseNatureContract$IView;
import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZCourseNaturePresenter extends FZBasePresenter implements FZCourseNatureContract$IPresenter {

    /**
     * Holds the most recent response list, replaced on each load.
     */
    List<FZCourseNature> natures;

    FZCourseNatureContract$IView view;

    public FZCourseNaturePresenter(FZCourseNatureContract$IView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadNatures();
    }

    /**
     * view.hideLoading runs before the request; a failure calls view.showLoading. A success stores
     * the list, selects index 0 (so it needs at least one nature), then calls showEmpty followed
     * by showNatures.
     */
    public void loadNatures() {
        view.hideLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getCourseNatures(), new FZNetBaseSubscriber<FZResponse<List<FZCourseNature>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourseNature>> fzResponse) {
                natures = fzResponse.data;
                natures.get(0).isSelected = true;
                view.showEmpty();
                view.showNatures(natures);
            }
        }));
    }
}
