/*
 * Supplies the episode or course list for a selection screen in one of two modes. Local mode shows
 * a list of FZTVVideo passed in by the caller, adding it straight to the data and turning off
 * load-more. Remote mode pages through courses of one category from the server. In both modes,
 * items that need buying are tagged with the view's title before display.
 */
package refactor.business.recordCourse.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.recordCourse.contract.FZTVSelectionsContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVSelectionsContract$IView;
import refactor.business.recordCourse.model.FZTVModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

public class FZTVSelectionsPresenter extends FZListDataPresenter<FZTVSelectionsContract$IView, FZTVModel, FZICourseVideo>
        implements FZTVSelectionsContract$IPresenter {

    /**
     * In remote mode the id is sent to loadTvList as the category id.
     */
    public FZTVSelectionsPresenter(FZTVSelectionsContract$IView iView, int coursesId) {
        super(iView, new FZTVModel());
        this.courseId = coursesId;
    }

    /**
     * Local mode copies the given list; isLocalMode returns true, so no further pages are
     * requested.
     */
    public FZTVSelectionsPresenter(FZTVSelectionsContract$IView iView, ArrayList<FZTVVideo> videos) {
        super(iView, new FZTVModel());
        // addAll copies the references, so the FZTVVideo objects are shared, and setTag in
        // loadData also changes the caller's videos.
        this.videos.addAll(videos);
        localMode = true;
    }

    ArrayList<FZTVVideo> videos = new ArrayList<>();
    int courseId;
    boolean localMode;

    @Override
    public boolean isLocalMode() {
        return localMode;
    }

    @Override
    protected void loadData() {
        if (localMode) {
            // The in-memory list is wrapped in an Observable to go through the same subscription
            // path. Its plain Subscriber ignores completion and errors and never calls
            // onLoadSuccess.
            subscriptions.add(FZNetBaseSubscription.subscribe(Observable.create(new Observable.OnSubscribe<List<FZTVVideo>>() {
                @Override
                public void call(Subscriber<? super List<FZTVVideo>> subscriber) {
                    for (FZICourseVideo video : videos) {
                        if (video.isNeedBuy()) {
                            // Each paid episode is labelled with the current view title.
                            video.setTag(view.getTitle());
                        }
                    }
                    subscriber.onNext(videos);
                    subscriber.onCompleted();
                }
            }), new Subscriber<List<FZTVVideo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<FZTVVideo> videos) {
                    getData().addAll(videos);
                    // With the whole list already added, load-more is disabled so no remote page
                    // is requested.
                    view.setLoadMoreEnabled(false);
                }
            }));
            return;
        }
        // Requests one page of the category with no keyword and sortType 1, using the inherited
        // offset and pageSize.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadTvList(courseId + "", null, 1, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {
                    @Override
                    public void onFail(String s) {
                        onLoadFailed(s);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTV>> response) {
                        super.onSuccess(response);
                        List<FZICourseVideo> videos = new ArrayList<>();
                        // Null or empty data yields an empty list, which still goes to
                        // onLoadSuccess.
                        if (response.data != null && response.data.size() > 0) {
                            videos.addAll(response.data);
                        }
                        for (FZICourseVideo mVideo : videos) {
                            if (mVideo.isNeedBuy()) {
                                // Each course that needs buying is tagged with the view title, as
                                // in local mode.
                                mVideo.setTag(view.getTitle());
                            }
                        }
                        onLoadSuccess(videos);
                    }
                }));
    }
}
