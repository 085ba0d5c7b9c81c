/*
 * Loads the category list for one type and drives the view through its states. subscribe shows
 * loading, requests purchased courses of that type from the model, then shows categories, the
 * empty state or the error state. The request's subscription is added to the base presenter's
 * subscriptions collection.
 */
package refactor.business.me.purchasedCourse;

import com.fz.lib.utils.FZUtils;

import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class PurchasedCoursePresenter extends FZBasePresenter implements PurchasedCourseContract$Presenter {

    private PurchasedCourseContract$View view;
    private FZMeModel model;

    private int type;

    public PurchasedCoursePresenter(PurchasedCourseContract$View view, FZMeModel model, int type) {
        this.view = view;
        this.model = model;
        // This call is how the view's mPresenter gets set, so it must run before the view reads
        // getType.
        this.view.setPresenter(this);
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPurchasedCourses(type), new FZNetBaseSubscriber<FZResponse<List<PurchasedCourseCategory>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Any request error leaves the screen in the error state, from which the
                // placeholder's retry calls subscribe again.
                view.showError();
            }

            @Override
            public void onSuccess(FZResponse<List<PurchasedCourseCategory>> result) {
                super.onSuccess(result);
                // Data rejected by FZUtils.isNotEmpty goes to the empty state; only a non-empty
                // list reaches showCategories.
                if (FZUtils.isNotEmpty(result.data)) {
                    view.showCategories(result.data);
                } else {
                    view.showEmpty();
                }
            }
        }));
    }
}
