/*
 * Loads pages of subscriptions for one type and, on a first page with no cached recommendations,
 * also fetches a recommendation list in parallel. Type 1 pairs the subscription request with the
 * FM course list, and any other type pairs it with the TV list. Observable.zip waits for both
 * requests and passes only the subscription response on, keeping the recommendations in
 * courseVideos. The shared success handler fixes divider lines, stamps each item's cid with the
 * type and hands the page to the base class. It then tells the view to show the recommendations,
 * either in place of an empty list or after the final page.
 */
package refactor.business.me.subscribe.presenter;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.subscribe.contract.FZSubscribeContract$IPresenter;
import refactor.business.me.subscribe.contract.FZSubscribeContract$IView;
import refactor.business.me.subscribe.model.FZSubscribeModel;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func2;

public class FZSubscribePresenter extends FZListDataPresenter<FZSubscribeContract$IView, FZSubscribeModel, FZSubscribe> implements FZSubscribeContract$IPresenter {

    /**
     * Selects which recommendation list is fetched and is copied into each loaded item's cid; the
     * constructor overwrites the default of 1.
     */
    public int type = 1;
    /**
     * Shared between the zip callbacks and the view. Once it is filled, later first-page loads
     * skip the extra request and reuse it.
     */
    public List<FZICourseVideo> courseVideos = new ArrayList<>();

    public FZSubscribePresenter(FZSubscribeContract$IView view, int type) {
        super(view, new FZSubscribeModel());
        this.type = type;
    }

    /**
     * 标记是否已经购买了,没有购买就显示试听字样
     */
    void markNeedBuyTags(List<FZICourseVideo> courseVideosList){
        for (FZICourseVideo courseVideo : courseVideosList) {
            if (courseVideo.isNeedBuy()) {
                courseVideo.setTag(FZResourceUtils.getString(R.string.test_listening));
            } else {
                courseVideo.setTag("");
            }
        }
    }

    @Override
    public int getCurrentType() {
        return type;
    }

    @Override
    protected void loadData() {
        Observable observable;
        // The combined request runs only on the first page while courseVideos is empty. Later
        // pages, and refreshes after recommendations have arrived, fetch subscriptions alone.
        if(isFirstPage() && courseVideos.isEmpty()) {
            if (type == 1) {
                observable = Observable.zip(model.getSubscribes(type, offset, pageSize), model.getFmCourses(0, 6), new Func2<FZResponse<List<FZSubscribe>>, FZResponse<List<FZFmCourse>>, FZResponse<List<FZSubscribe>>>() {
                    @Override
                    public FZResponse<List<FZSubscribe>> call(FZResponse<List<FZSubscribe>> listFZResponse, FZResponse<List<FZFmCourse>> fmCourseFZResponse) {
                        // A missing or empty recommendation response leaves the previous list
                        // untouched; the zipped result is the subscription response in both
                        // branches.
                        if(fmCourseFZResponse.data != null && fmCourseFZResponse.data.size() > 0) {
                            courseVideos.clear();
                            courseVideos.addAll(fmCourseFZResponse.data);
                            markNeedBuyTags(courseVideos);
                        }
                        return listFZResponse;
                    }
                });
            } else {
                observable = Observable.zip(model.getSubscribes(type, offset, pageSize), model.getTvList(0, 6), new Func2<FZResponse<List<FZSubscribe>>, FZResponse<List<FZTV>>, FZResponse<List<FZSubscribe>>>() {
                    @Override
                    public FZResponse<List<FZSubscribe>> call(FZResponse<List<FZSubscribe>> listFZResponse, FZResponse<List<FZTV>> fmCourseFZResponse) {
                        if(fmCourseFZResponse.data != null && fmCourseFZResponse.data.size() > 0) {
                            courseVideos.clear();
                            courseVideos.addAll(fmCourseFZResponse.data);
                            markNeedBuyTags(courseVideos);
                        }
                        return listFZResponse;
                    }
                });
            }
        } else {
            observable = model.getSubscribes(type, offset, pageSize);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZSubscribe>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZSubscribe>> listFZResponse) {
                // The last item of this page hides its bottom line, and every item's cid is
                // overwritten with the presenter type.
                if (listFZResponse.data!= null && listFZResponse.data.size() > 0) {
                    listFZResponse.data.get(listFZResponse.data.size() - 1).setShowBottomLine(false);
                    for (FZSubscribe subscribe : listFZResponse.data) {
                        subscribe.cid = type;
                    }
                }
                // When a non-empty page arrives and earlier items exist, the previous last item
                // gets its line back, so only the list's final item lacks one. This reads items
                // before onResponse runs.
                if (!items.isEmpty() && listFZResponse.data!= null && listFZResponse.data.size() > 0) {
                    items.get(items.size() - 1).setShowBottomLine(true);
                }
                onResponse(listFZResponse);
                // An empty first page shows the recommendations instead of the list. A later page
                // that is empty or short ends paging: with a pageSize of 10, a page of 7 items
                // disables load-more and passes the recommendations to showRefreshedVideos.
                if(isFirstPage() && items.isEmpty()) {
                    view.showMoreVideos(courseVideos);
                } else if(!items.isEmpty() && (listFZResponse.data == null || listFZResponse.data.size() <= 0
                        || listFZResponse.data.size() < pageSize)) {
                    // 没有更多数据了
                    view.setLoadMoreEnabled(false);
                    view.showRefreshedVideos(courseVideos);
                }
            }

            @Override
            public void showErrorToast(String error) {
                // Failures of either zipped request also land here, because zip errors as soon as
                // any source fails.
                onLoadFailed(error);
            }
        }));
    }
}
