/*
 * Loads the user's own course albums for the "mine" album list. Unlike the category presenters, it
 * sends no filter map. loadData asks getCourseAlbums for the current pageOffset with a fixed page
 * size of 20, copies the returned list and passes it to onVideosLoaded without showing a filter
 * bar. A failed request shows the error toast and then calls showLoading on the view.
 */
package refactor.business.classTask.titleSearch.myAlbum;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.classTask.titleSearch.TitleSearchContract$MainView;
import refactor.business.classTask.titleSearch.TitleSearchContract$View;
import refactor.business.classTask.titleSearch.TitleSearchPresenter;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 我的 --- 专辑列表
 *
 */

public class MyAlbumPresenter extends TitleSearchPresenter {

    public MyAlbumPresenter(TitleSearchContract$View view, TitleSearchContract$MainView mainView, ClassTaskModel model, FZGroupCategory childCategory, String category_id) {
        // No category_id is put into filterParams here, because the request below takes only an
        // offset and a page size.
        super(view, mainView, model, childCategory, category_id);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(classTaskModel.getCourseAlbums(pageOffset, 20),
                new FZNetBaseSubscriber<FZResponse<List<FZCourseAlbum>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZCourseAlbum>> result) {
                        super.onSuccess(result);
                        onVideosLoaded(new ArrayList<>(result.data));

                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                    }
                }));
    }


}
