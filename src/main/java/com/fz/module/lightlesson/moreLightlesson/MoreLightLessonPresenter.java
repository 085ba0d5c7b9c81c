/*
 * Loads the child categories of one category id from the repository and tells the view whether to
 * show loading, error, empty or the category tabs. The request runs on the io scheduler and
 * reports on the main thread. Its subscription is collected so that unsubscribe can cancel it.
 */
package com.fz.module.lightlesson.moreLightlesson;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreLightLessonPresenter implements IBasePresenter {
    private MoreLightLessonContact$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private String categoryId;
    private String secondCategoryId;

    MoreLightLessonPresenter(MoreLightLessonContact$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider, String categoryId, String secondCategoryId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        this.secondCategoryId = secondCategoryId;
        this.categoryId = categoryId;
        // Registers itself with the view before router injection; the view keeps this presenter,
        // since the activity does not store it.
        this.view.setPresenter(this);
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        // Without a category id no request is made and the error state is shown.
        if (categoryId == null) {
            view.showError();
            return;
        }
        view.showLoading();
        repository.getCategoryList(categoryId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LightLessonCategory>>>() {
                    @Override
                    public void handleResponse(Response<List<LightLessonCategory>> response) {
                        // Any result the list check rejects, such as an empty list, shows the
                        // empty state instead of tabs; secondCategoryId picks the tab to open on.
                        if (FZUtils.isListNotEmpty(response.data)) {
                            view.showCategories(response.data, secondCategoryId);
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so a later subscribe on
        // this presenter has its request cancelled at once.
        disposables.dispose();
    }
}
