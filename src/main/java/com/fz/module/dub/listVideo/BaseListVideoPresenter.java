/*
 * Runs list-video network requests through the shared data source and hands each result to the
 * view. Every method follows the same chain: build the request, run it on the io scheduler,
 * observe on the ui scheduler, and subscribe with a ResponseObserver whose onDataReceived acts on
 * the result. The view, data source, composite of disposables and scheduler provider all come from
 * the caller through the constructor. Most methods add their subscription to that caller-owned
 * composite, so clearing it cancels those requests while they are still in flight.
 */
package com.fz.module.dub.listVideo;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.entity.ShowRecommendEntity;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The list-video actions the feeds' presenters share: they hand deleteWork, submitReport,
 * loadRecommendList and recordPlay to this helper and answer loadShowDetail and setFollowState
 * themselves. This class only wires requests to the data source and forwards results to the view.
 */
public class BaseListVideoPresenter {
    private BaseListVideoContract$BaseListVideoView view;
    /**
     * Owned by the caller; request subscriptions are added here so the caller can dispose of them
     * all at once.
     */
    private CompositeDisposable disposables;
    private DubRemoteDataSource dataSource;
    private BaseSchedulerProvider schedulerProvider;

    public BaseListVideoPresenter(BaseListVideoContract$BaseListVideoView view, DubRemoteDataSource dataSource, CompositeDisposable disposables, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = disposables;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Sends showId through the data source's followUser request and, once a response arrives,
     * tells the view onDeleteSuccess.
     */
    public void deleteWork(String showId, int userId) {
        // Work runs on the io scheduler and results are delivered on the provider's ui scheduler,
        // so the view callbacks below are made there and not on the io thread.
        dataSource.followUser(showId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets whoever clears the shared composite
                        // dispose of this request before it answers.
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        view.onDeleteSuccess();
                    }
                });

    }

    /**
     * Sends content through getShowRecommend; the server's msg from a successful response, or the
     * exception message on failure, is shown as a toast.
     */
    public void submitReport(String content) {
        dataSource.getShowRecommend(content)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onDataReceived(Response data) {
                        view.showToast(data.msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the user still sees
                        // the failure text.
                        super.onError(e);
                        view.showToast(e.getMessage());
                    }
                });
    }

    public void loadRecommendList(String userId) {
        dataSource.getMemberShowList(userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<ShowRecommendEntity>>>() {
                    @Override
                    public void onDataReceived(Response<List<ShowRecommendEntity>> data) {
                        List<ShowRecommendEntity> result = data.data;
                        // position counts the entries converted so far. After the eighth is added,
                        // the list goes to the view and the method returns, so the view gets at
                        // most eight items. With 12 results the first 8 are shown, and with 5
                        // results all 5 reach the call after the loop.
                        int position = 0;
                        List<MoreShowEntity> recomentList = new ArrayList<>();
                        for (ShowRecommendEntity recomendEntity : result) {
                            position++;
                            // Only the title, picture, course id, uid and id are copied into the
                            // display entity; other MoreShowEntity fields keep their defaults.
                            MoreShowEntity entity = new MoreShowEntity();
                            entity.title = recomendEntity.getCourseTitle();
                            entity.pic = recomendEntity.getPic();
                            entity.course_id = recomendEntity.getCourseId();
                            entity.uid = recomendEntity.getUid();
                            entity.id = recomendEntity.getId();
                            recomentList.add(entity);
                            if (position == 8) {
                                view.showRecommendList(recomentList);
                                return;
                            }
                        }
                        // Reached only when the result had fewer than eight entries, including
                        // none, in which case an empty list is shown.
                        view.showRecommendList(recomentList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Sends showId through shareShow; the response is discarded and nothing reaches the view.
     */
    public void recordPlay(String showId) {
        dataSource.shareShow(showId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onDataReceived(Response data) {
                    }
                });
    }

}
