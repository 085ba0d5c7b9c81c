/*
 * Pages through the user's purchased TV courses for FZPurchasedTVContract$IView, using an empty
 * key, and passes normal pages to onResponse. A null or empty first page instead loads six courses
 * from the category list, tags paid ones with the trial-listening label through tagTrialTv and
 * shows them after showEmpty. Failures from either request go to onLoadFailed.
 */
package refactor.business.me.purchase.presenter;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.purchase.contract.FZPurchasedTVContract$IView;
import refactor.business.me.purchase.model.FZPurchasedModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZPurchasedTVPresenter extends FZListDataPresenter<FZPurchasedTVContract$IView, FZPurchasedModel, FZTV> {

    public FZPurchasedTVPresenter(FZPurchasedTVContract$IView view) {
        super(view, new FZPurchasedModel());
    }

    void loadFallbackTv() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTvCourses(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZTV>> response) {
                view.showEmpty();
                tagTrialTv(response.data);
                view.showTvCourses(response.data);
            }
        }));
    }

    @Override
    protected void loadData() {
        // The empty key is passed on to getMyRecordPurchases; offset and pageSize come from the
        // base list presenter.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTvCoursesByKey("", offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZTV>> response) {
                // Later empty pages go to onResponse like any other page, so only the first page
                // can switch to the fallback.
                if (isFirstPage() && (response.data == null || response.data.size() <= 0)) {
                    loadFallbackTv();
                    return;
                }

                onResponse(response);
            }
        }));
    }

    /**
     * Applies the same rule as the FM screen: courses that need buying get the test_listening text
     * and the rest get an empty tag. Null or empty lists are skipped.
     */
    void tagTrialTv(List<FZTV> data) {
        if (data != null && data.size() > 0) {
            for (FZICourseVideo tv : data) {
                if (tv.isNeedBuy()) {
                    tv.setTag(FZResourceUtils.getString(R.string.test_listening));
                } else {
                    tv.setTag("");
                }
            }
        }
    }
}
