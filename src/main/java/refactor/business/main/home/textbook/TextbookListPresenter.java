/*
 * Loads the albums for one school and grade and hands them to the list view as course videos.
 * fetchData starts the request. On success, the album list is copied into a list of FZICourseVideo
 * and passed to handleData. On failure, the base error toast is shown and then the view's error
 * state. Each request is held in one CompositeSubscription, and unsubscribe cancels all of them
 * together.
 */
package refactor.business.main.home.textbook;

import com.fz.lib.base.mvp.ListDataPresenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class TextbookListPresenter extends ListDataPresenter<TextbookListContract.View, FZICourseVideo> implements TextbookListContract.Presenter {
    /**
     * Collects every request started by fetchData. In RxJava 1, once this has been unsubscribed,
     * any subscription added later is unsubscribed at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final FZRequestApi api;
    private final String schoolId;
    private final String grade;
    private final String title;

    public TextbookListPresenter(TextbookListContract.View view, String schoolId, String grade, String title) {
        super(view);
        this.schoolId = schoolId;
        this.grade = grade;
        this.title = title;
        api = FZNetManager.getInstance().getRequestApi();
    }

    @Override
    protected void fetchData() {
        // Each call adds a new subscription and earlier ones are kept, so all in-flight requests
        // stay cancellable until unsubscribe.
        subscriptions.add(FZNetBaseSubscription.subscribe(api.getSchoolAlbums(schoolId, grade), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showError();
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> response) {
                super.onSuccess(response);
                // The copy widens the element type from Album to FZICourseVideo, the type the list
                // base class works with.
                List<FZICourseVideo> list = new ArrayList<>(response.data);
                handleData(list);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Cancels every request added so far, and also cancels any request that fetchData starts
        // after this.
        subscriptions.unsubscribe();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
