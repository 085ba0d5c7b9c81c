/*
 * Loads one page of recommended courses for a category, using the base list's offset and page
 * size, and passes the whole response to the base onResponse. On error, after the base toast, the
 * view is put into its loading state.
 */
package refactor.business.learn.presenter;

import java.util.List;

import refactor.business.learn.contract.FZFmRecommendListContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 推荐列表presenter
 */
public class FZFmRecommendListPresenter extends FZListDataPresenter<FZFmRecommendListContract$View, FZLearnModel, FZFmRecommendCourse> {
    /**
     * Set once at construction and used for every page request.
     */
    private String categoryId;

    public FZFmRecommendListPresenter(FZFmRecommendListContract$View view, FZLearnModel model, String categoryId) {
        super(view, model);
        this.categoryId = categoryId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRecommendCourses(categoryId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZFmRecommendCourse>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFmRecommendCourse>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // The whole response, not just its data, goes to the base class here.
                        onResponse(fzResponse);
                    }
                }));
    }
}
