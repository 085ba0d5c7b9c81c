/*
 * Loads one page of a school's best shows through FZSchoolModel and feeds them into the shared
 * list-presenter flow. FZListDataPresenter calls loadData with its current offset and pageSize.
 * Each returned show is tagged and handed to onLoadSuccess, while failures go to onLoadFailed with
 * their message.
 */
package refactor.business.school.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.school.contract.FZSchoolShowsContract$IView;
import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZSchoolShowsPresenter extends FZListDataPresenter<FZSchoolShowsContract$IView, FZSchoolModel, FZICourseVideo> {

    /**
     * Both values are fixed at construction and reused unchanged for every page request.
     */
    String schoolId;
    int typeId;

    public FZSchoolShowsPresenter(FZSchoolShowsContract$IView view, String schoolId, int typeId) {
        super(view, new FZSchoolModel());
        this.schoolId = schoolId;
        this.typeId = typeId;
    }

    @Override
    protected void loadData() {
        // typeId fills the timeType slot; offset and pageSize come from the list presenter.
        Observable<FZResponse<List<FZHomeWrapper.BestShow>>> observable = model.fetchBestShows(
                schoolId, typeId, offset, pageSize);
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.BestShow>>>() {
            @Override
            public void showErrorToast(String toastMsg) {
                // Sends errors into the list presenter's failure handling instead of calling the
                // base showErrorToast.
                FZSchoolShowsPresenter.this.onLoadFailed(toastMsg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper.BestShow>> fzResponse) {
                // A null data field yields an empty list, so a successful response always reaches
                // onLoadSuccess, with zero items in that case.
                List<FZICourseVideo> showList = new ArrayList<>();
                if (fzResponse.data != null) {
                    for (FZICourseVideo showInfo : fzResponse.data) {
                        // Tags are applied in place on the response objects before they are copied
                        // into the FZICourseVideo list.
                        FZCourseTag.applyCourseTag(showInfo);
                    }
                    showList.addAll(fzResponse.data);
                }
                FZSchoolShowsPresenter.this.onLoadSuccess(showList);
            }
        }));
    }
}
