/*
 * Loads recommended course videos in pages of 20 through the main model and keeps them in one list
 * that the view reads directly. Paging uses a running offset that grows by the number of items
 * each response brings; a first load or a refresh restarts it at 0. Every success and error
 * callback ends with the view's setLoadMoreEnabled. Each subscription is added to the base class's
 * collection.
 */
package refactor.business.main.home.homepage.guess;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZHomeGuessPresenter extends FZBasePresenter implements FZHomeGuessContract$IPresenter {

    /**
     * getCourseVideos returns this list as it is; loads add to it and a successful refresh
     * replaces its contents.
     */
    private List<FZICourseVideo> courseVideos = new ArrayList<>();
    private int pageOffset = 0;
    private FZMainModel model = new FZMainModel();
    private FZHomeGuessContract$IView view;
    private String sourceTag;

    public FZHomeGuessPresenter(FZHomeGuessContract$IView view, String sourceTag) {
        this.view = view;
        this.sourceTag = sourceTag;
        view.setPresenter(this);
    }

    @Override
    public void loadCourses(boolean loadMore) {
        // A first load restarts the offset at 0; only refresh clears the list.
        if (!loadMore) pageOffset = 0;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getGuessLoves(pageOffset, 20, 3), new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String s) {
                // An error leaves the list and offset as they were and keeps load more on, so the
                // user can try again.
                view.setLoadMoreEnabled(true);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZGuessLove>> response) {
                if (response.data != null && response.data.size() > 0) {
                    // Example: offset 20 and a response of 20 items gives offset 40 for the next
                    // load more.
                    pageOffset += response.data.size();
                    courseVideos.addAll(response.data);
                    view.hideLoading();
                    view.setLoadMoreEnabled(true);
                } else {
                    // An empty or missing page turns load more off.
                    view.setLoadMoreEnabled(false);
                }
            }
        }));
    }

    @Override
    public List<FZICourseVideo> getCourseVideos() {
        return courseVideos;
    }

    @Override
    public String getSourceTag() {
        return sourceTag;
    }

    @Override
    public void refresh() {
        pageOffset = 0;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getGuessLoves(pageOffset,
                20, 3), new FZNetBaseSubscriber<FZResponse<ArrayList<FZGuessLove>>>() {
            @Override
            public void showErrorToast(String s) {
                view.setLoadMoreEnabled(true);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZGuessLove>> response) {
                // The old items are cleared only after the new page arrives, so a failed refresh
                // keeps the current list on screen.
                courseVideos.clear();
                if (response.data != null) {
                    courseVideos.addAll(response.data);
                    pageOffset += response.data.size();
                }
                view.setLoadMoreEnabled(true);
            }
        }));
    }
}
