/*
 * Loads the TV course categories through FZTVModel and passes them to the view, together with the
 * position of the category whose id equals the one given at construction. The constructor
 * registers this presenter on the view and then creates the model. Each request's subscription is
 * added to the inherited subscriptions collection.
 */
package refactor.business.recordCourse.presenter;

import java.util.List;

import refactor.business.recordCourse.contract.FZTVsHomeContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVsHomeContract$IView;
import refactor.business.recordCourse.model.FZTVModel;
import refactor.business.recordCourse.model.bean.FZTVCate;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTVsHomePresenter extends FZBasePresenter implements FZTVsHomeContract$IPresenter {

    FZTVsHomeContract$IView view;
    FZTVModel model;
    /**
     * Id of the category to preselect, compared with each FZTVCate.id when the categories arrive.
     */
    int categoryId;

    public FZTVsHomePresenter(FZTVsHomeContract$IView view, int categoryId) {
        this.view = view;
        view.setPresenter(this);
        model = new FZTVModel();
        this.categoryId = categoryId;
    }

    @Override
    public void loadCates() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadCategories(), new FZNetBaseSubscriber<FZResponse<List<FZTVCate>>>() {
            @Override
            public void showErrorToast(String error) {
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZTVCate>> response) {
                // targetIndex stays -1 when the list is null or empty or no id matches; for ids
                // [5, 9, 12] and categoryId 9 the loop stops with 1.
                int targetIndex = -1;
                if (response.data != null && response.data.size() > 0) {
                    int index = 0;
                    for (FZTVCate cate : response.data) {
                        if (categoryId == cate.id) {
                            targetIndex = index;
                            break;
                        }
                        index++;
                    }
                }
                // The list goes to the view as received, including null, with -1 or the match
                // position.
                view.showCates(response.data, targetIndex);
            }
        }));
    }
}
