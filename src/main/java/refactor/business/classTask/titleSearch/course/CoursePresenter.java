/*
 * Loads courses page by page for the course list. The constructor stores category_id in the shared
 * filterParams map. Each loadData call adds start and rows to that map before calling
 * getHomeCourses, so the category and any chosen filters travel with every page. Loaded courses
 * are copied into a new list and passed to onVideosLoaded, and the filter bar is shown only if
 * items have been loaded. A failed request shows the error toast and puts the view back into its
 * loading state.
 */
package refactor.business.classTask.titleSearch.course;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.classTask.titleSearch.TitleSearchContract$MainView;
import refactor.business.classTask.titleSearch.TitleSearchContract$View;
import refactor.business.classTask.titleSearch.TitleSearchPresenter;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 课程列表
 *
 */

public class CoursePresenter extends TitleSearchPresenter {

    public CoursePresenter(TitleSearchContract$View view, TitleSearchContract$MainView mainView, ClassTaskModel model, FZGroupCategory childCategory, String category_id) {
        super(view,mainView,model, childCategory, category_id);
        filterParams.put("category_id", category_id);
    }

    @Override
    protected void loadData() {
        filterParams.put("start", "" + pageOffset);
        filterParams.put("rows", "" + 20);
        subscriptions.add(FZNetBaseSubscription.subscribe(classTaskModel.getHomeCourses(filterParams),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Course>> result) {
                        super.onSuccess(result);
                        onVideosLoaded(new ArrayList<>(result.data));
                        // The inherited videos list is checked after onVideosLoaded, so when
                        // nothing has been loaded, showFilter is not called.
                        if (FZUtils.isListNotEmpty(videos)) {
                            view.showFilter(filterDataList);
                        }
                    }
                }));
    }


}
