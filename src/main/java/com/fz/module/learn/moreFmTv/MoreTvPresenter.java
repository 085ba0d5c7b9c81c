package com.fz.module.learn.moreFmTv;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the TV course categories for the tab screen and puts a recommend tab first.
 */
public class MoreTvPresenter implements IBasePresenter {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private MoreFmTvContract$View view;
    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;


    MoreTvPresenter(MoreFmTvContract$View view, LearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        // Registers itself with the view, so callers need not keep the constructed presenter.
        this.view.setPresenter(this);
        // Fills the @Autowired mTrackService.
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        // Loading is shown before the request, so the tabs stay hidden until a result arrives.
        view.showLoading();
        repository.getTvCategories().subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<FmTvCategory>>>() {
                    @Override
                    public void onData(Response<List<FmTvCategory>> data) {
                        List<FmTvCategory> list = data.data;
                        if (!FZUtils.isListEmpty(list)) {
                            // Prepends a tab with id "0", titled by the view, at index 0 so it
                            // comes first.
                            FmTvCategory tvCategory = new FmTvCategory("0", view.getRecommendTitle());
                            list.add(0, tvCategory);
                            view.showCategories(list);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the error placeholder.
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so unsubscribe can cancel the request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Once disposed, later subscriptions are disposed on add, so subscribe cannot be reused
        // after this.
        disposables.dispose();
    }
}
