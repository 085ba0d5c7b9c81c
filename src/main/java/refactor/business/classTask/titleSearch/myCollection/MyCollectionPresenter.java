/*
 * Loads the user's collected course albums for the collection list. loadData calls
 * getCollectionCourses with the current pageOffset and a page size of 20, copies the result into a
 * new list and passes it to onVideosLoaded. No filter bar is shown and no filter parameters are
 * sent. On failure the error toast is shown before the view is switched to loading. Each request's
 * subscription is added to the shared subscriptions collection.
 */
package refactor.business.classTask.titleSearch.myCollection;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.classTask.titleSearch.TitleSearchContract$MainView;
import refactor.business.classTask.titleSearch.TitleSearchContract$View;
import refactor.business.classTask.titleSearch.TitleSearchPresenter;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 我的收藏
 *
 */

public class MyCollectionPresenter extends TitleSearchPresenter {

    public MyCollectionPresenter(TitleSearchContract$View view, TitleSearchContract$MainView mainView, ClassTaskModel model, FZGroupCategory childCategory, String category_id) {
        // category_id is passed only to the base class and is not used in the request below.
        super(view, mainView, model, childCategory, category_id);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(classTaskModel.getCollectionCourses(pageOffset, 20),
                new FZNetBaseSubscriber<FZResponse<List<FZCollectionCourseAlbum>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZCollectionCourseAlbum>> result) {
                        super.onSuccess(result);
                        onVideosLoaded(new ArrayList<>(result.data));

                    }
                }));
    }

}
