package com.fz.module.learn.moreFmTv;

import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.home.viewholder.courseVideo.TvCourseVH;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Pages the TV courses of one category (record/list).
 */
public class TvCourseListPresenter extends ListDataPresenter<ListDataContract$View, TvCourseVH.TvCourse> {

    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private String categoryId;

    public TvCourseListPresenter(ListDataContract$View view, LearnRepository repository,
            BaseSchedulerProvider schedulerProvider, String categoryId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        this.categoryId = categoryId;
    }

    @Override
    protected void fetchData() {
        repository.getTvCourses(categoryId, offset, pageSize)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<TvCourseVH.TvCourse>>>() {
                    @Override
                    public void onData(Response<List<TvCourseVH.TvCourse>> response) {
                        handleData(response.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
        disposables.dispose();
    }
}
