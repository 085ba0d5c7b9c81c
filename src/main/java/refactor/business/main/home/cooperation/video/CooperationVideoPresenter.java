package refactor.business.main.home.cooperation.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import refactor.business.main.home.cooperation.CooperationSortFiltratePresenter;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$View;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Pages through the clips that can be dubbed together (the course list with the cooperation role),
 * in the sort and filter the cooperation screen hands in.
 */
public class CooperationVideoPresenter extends CooperationSortFiltratePresenter<FZListDataContract$View, FZICourseVideo> {

    public CooperationVideoPresenter(CooperationVideoListFragment view, FZHomeModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getSortedCourses(filterParams == null ? new HashMap<>() : filterParams, sortValue, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Course>> response) {
                        super.onSuccess(response);
                        onLoadSuccess(response.data == null ? null : new ArrayList<FZICourseVideo>(response.data));
                    }
                }));
    }
}
