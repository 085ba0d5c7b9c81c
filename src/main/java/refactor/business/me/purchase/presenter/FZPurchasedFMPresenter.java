/*
 * Pages through the user's purchased FM audio courses for FZPurchaseFMContract$IView and hands
 * normal pages to the base class's onResponse. When the first page comes back null or empty, it
 * fetches six recommended audios, tags the ones that need buying with the trial-listening label
 * and shows them with the empty state. addFmToPlan posts the course id as an "audio" plan entry
 * and marks the same instance in items as planned. Every request is added to subscriptions.
 */
package refactor.business.me.purchase.presenter;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.purchase.contract.FZPurchaseFMContract$IPresenter;
import refactor.business.me.purchase.contract.FZPurchaseFMContract$IView;
import refactor.business.me.purchase.model.FZPurchasedModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZPurchasedFMPresenter extends FZListDataPresenter<FZPurchaseFMContract$IView, FZPurchasedModel, FZFmCourse> implements FZPurchaseFMContract$IPresenter {
    public FZPurchasedFMPresenter(FZPurchaseFMContract$IView view) {
        super(view, new FZPurchasedModel());
    }

    /**
     * A course that needs buying gets the R.string.test_listening text as its tag and every other
     * course gets an empty tag, so each course ends with a definite tag. Null or empty lists are
     * left alone.
     */
    void tagTrialCourses(List<FZFmCourse> data) {
        if (data != null && data.size() > 0) {
            for (FZICourseVideo course : data) {
                if (course.isNeedBuy()) {
                    course.setTag(FZResourceUtils.getString(R.string.test_listening));
                } else {
                    course.setTag("");
                }
            }
        }
    }

    void loadFallbackFm() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getFmCoursesByType(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZFmCourse>> response) {
                // showEmpty comes before showFmCourses, so the fallback list is displayed with the
                // empty state rather than as loaded pages; onLoadSuccess is not called.
                view.showEmpty();
                tagTrialCourses(response.data);
                view.showFmCourses(response.data);
            }
        }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getFmCourses(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZFmCourse>> response) {
                // Only a null or empty first page triggers the fallback; pages passed to
                // onResponse are not tagged here.
                if (isFirstPage() && (response.data == null || response.data.size() <= 0)) {
                    loadFallbackFm();
                    return;
                }

                onResponse(response);
            }
        }));
    }

    @Override
    public void addFmToPlan(FZFmCourse course) {
        // The plan request carries the type "audio" and the course id; the album screen sends
        // "album" through the same call.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().addToPlan("audio", course.id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        ToastUtils.show("学习计划添加成功~");
                        for (Object i : items) {
                            // This is a reference match, so only the very object passed in gets
                            // is_planed "1".
                            if (i == course) {
                                ((FZBaseCourseVideo) i).is_planed = "1";
                                view.setLoadMoreEnabled(false);
                                break;
                            }
                        }
                    }
                }));
    }
}
