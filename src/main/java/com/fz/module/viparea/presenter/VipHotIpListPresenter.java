/*
 * Pages through all series bundles five at a time for a series list screen, adding each page to
 * the inherited items and showing or hiding the list in the view. fetchData makes one request per
 * page, tracks every received series as an exposure, and holds the request's disposable so that
 * unsubscribe can cancel requests still in flight. The track service comes from route injection in
 * the constructor.
 */
package com.fz.module.viparea.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.contract.IVipMoreHotIpContract$Presenter;
import com.fz.module.viparea.contract.IVipMoreHotIpContract$View;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;
import com.fz.module.viparea.net.Response;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipHotIpListPresenter extends ListDataPresenter<IVipMoreHotIpContract$View, FZSeriesBagBean>
        implements IVipMoreHotIpContract$Presenter {
    private IVipMoreHotIpContract$View view4;
    private final CompositeDisposable mRequests = new CompositeDisposable();

    public VipHotIpListPresenter(IVipMoreHotIpContract$View view) {
        super(view);
        this.view4 = FZUtils.ensureNotNull(view);
        this.view4.setPresenter(this);
        // Replaces the inherited page size, so each getAllSeries call asks for five items starting
        // at offset.
        this.pageSize = 5;
        // Requests injection of the @Autowired field below; trackSeriesExpose dereferences
        // mTrackService on the first non-empty page.
        Router.getInstance().inject(this);
    }

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    protected void fetchData() {
        NetRequestProvider.getNetApi().getAllSeries(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<FZSeriesBagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is held so that unsubscribe can cancel it.
                        mRequests.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<FZSeriesBagBean>> response) {
                        // On the first page the old items are dropped, so a refresh replaces the
                        // list instead of adding to it.
                        if (isFirstPage())
                            items.clear();
                        // An empty or null page hides the list; on a later page the earlier items
                        // stay in items.
                        if (response.data == null || response.data.isEmpty()) {
                            view4.showList(false);
                        } else {
                            items.addAll(response.data);
                            //曝光埋点
                            trackSeriesExpose(response.data);
                            view4.showEmptyView();
                            view4.showList(true);
                        }
                    }

                    // Errors are ignored, so the view gets no update and any earlier page stays as
                    // shown.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Sends one "member_series_theme_list" exposure event per series, with its id and title; an
     * empty list sends nothing.
     */
    private void trackSeriesExpose(List<FZSeriesBagBean> ipBeanList) {
        for (int i = 0; i < ipBeanList.size(); i++) {
            Map<String, Object> params = new HashMap<>();
            //系列课程的id
            params.put("series_course_id", ipBeanList.get(i).id);
            //系列课程的标题
            params.put("series_course_title", ipBeanList.get(i).title);
            params.put("nterbehavior", "曝光");
            mTrackService.trackEvent("member_series_theme_list", params);
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view4.showLoading();
    }

    @Override
    public void unsubscribe() {
        // clear disposes every held request and leaves the container usable for a later fetch; the
        // base unsubscribe is not called.
        mRequests.clear();
    }
}
