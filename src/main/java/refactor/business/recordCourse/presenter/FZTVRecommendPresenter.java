/*
 * Pages through courses related to a given id and feeds them to the inherited list presenter.
 * Before each page is handed on, it adjusts the bottom-divider flags so that only the final row in
 * the whole list has no separator.
 */
package refactor.business.recordCourse.presenter;

import java.util.List;

import refactor.business.recordCourse.contract.FZTVRecommendContract$IView;
import refactor.business.recordCourse.model.FZTVModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTVRecommendPresenter extends FZListDataPresenter<FZTVRecommendContract$IView, FZTVModel, FZTV> {

    public FZTVRecommendPresenter(FZTVRecommendContract$IView iView, int coursesId) {
        super(iView, new FZTVModel());
        // The constructor argument is stored as categoryId but passed to loadRecommendTvs as its
        // recordVideoId.
        this.categoryId = coursesId;
    }

    public int categoryId;

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadRecommendTvs(categoryId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {
                    @Override
                    public void onFail(String s) {
                        onLoadFailed(s);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTV>> response) {
                        // When a non-empty page arrives, the previous last row gets its divider
                        // back before the new last row hides its own, so the list has exactly one
                        // row without a bottom line.
                        if (items.size() > 0 && response.data != null && response.data.size() > 0) {
                            items.get(items.size() - 1).setShowBottomLine(true);
                        }
                        if (response.data != null && response.data.size() > 0) {
                            response.data.get(response.data.size() - 1).setShowBottomLine(false);
                        }
                        onResponse(response);
                    }
                }));
    }


}
