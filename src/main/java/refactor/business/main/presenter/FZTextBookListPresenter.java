/*
 * Pages through albums for one grade and publisher, fetched with publishId and the inherited
 * offset and pageSize; grade and publishName are also given to the view through getters. Each
 * success refills the inherited items list, which is cleared on the first page, and applies course
 * tags. It then turns load-more on or off, or shows the empty state.
 */
package refactor.business.main.presenter;

import java.util.List;

import refactor.business.main.contract.FZTextBookListContract$Presenter;
import refactor.business.main.contract.FZTextBookListContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTextBookListPresenter extends FZListDataPresenter<FZTextBookListContract$View, FZMainModel, FZICourseVideo>
        implements FZTextBookListContract$Presenter {

    private int grade;
    private String publishId;
    private String publishName;

    public FZTextBookListPresenter(FZTextBookListContract$View view, FZMainModel model, int grade, String publishId, String publishName) {
        super(view, model);
        this.grade = grade;
        this.publishId = publishId;
        this.publishName = publishName;
    }

    @Override
    public int getGrade() {
        return grade;
    }

    @Override
    public String getPublishName() {
        return publishName;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHomeAlbums(grade, publishId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {

                    @Override
                    public void showErrorToast(String hint) {
                        super.showErrorToast(hint);
                        // On error the toast comes first and then showLoading.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> response) {
                        super.onSuccess(response);
                        // Set on any success, including one that brings no data.
                        firstLoad = false;
                        if (isFirstPage()) {
                            items.clear();
                        }
                        if (response.data != null && !response.data.isEmpty()) {
                            items.addAll(response.data);
                            // Tags are applied to every item in the list, not just this page, so
                            // earlier items are tagged again with each new page.
                            for (FZICourseVideo video : items) {
                                FZCourseTag.applyCourseTag(video);
                            }
                            // Any non-empty page keeps load-more on, even a short one; paging
                            // stops only when a later page comes back empty, which turns load-more
                            // off.
                            view.setLoadMoreEnabled(true);
                        } else {
                            // An empty first page leaves items empty after the clear, so the empty
                            // state is shown.
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                        }
                    }
                }));
    }
}
