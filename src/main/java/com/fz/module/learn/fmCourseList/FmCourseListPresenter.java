/*
 * Loads pages of audio explanation courses for one category and hands them to the view through the
 * inherited handleData. Each fetch uses offset and pageSize kept by ListDataPresenter, runs on the
 * IO scheduler and delivers on the main thread. Before a page is handed over, free-listen items
 * are labelled with text from the view. All subscriptions go into one CompositeDisposable, which
 * unsubscribe clears.
 */
package com.fz.module.learn.fmCourseList;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FmCourseListPresenter extends ListDataPresenter<FmCourseListContract$View, FmExplainCourseVH.FmExplain> {

    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds every request subscription. Once disposed, RxJava disposes any Disposable added later
     * right away, so fetches after unsubscribe deliver nothing.
     */
    private CompositeDisposable disposables;
    private String categoryId;

    public FmCourseListPresenter(FmCourseListContract$View view, LearnRepository repository,
            BaseSchedulerProvider schedulerProvider, String categoryId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        this.categoryId = categoryId;
    }

    @Override
    protected void fetchData() {
        view.showLoading();
        // Reads the inherited offset and pageSize at call time. For example, offset 20 and
        // pageSize 10 request rows 20 to 29 of categoryId.
        repository.getFmExplains(categoryId, offset, pageSize)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<FmExplainCourseVH.FmExplain>>>() {
                    @Override
                    public void onData(Response<List<FmExplainCourseVH.FmExplain>> response) {
                        List<FmExplainCourseVH.FmExplain> list = response.data;
                        // Only items reporting isFreeListen get the view's label, and the rest
                        // keep whatever tag they already carry.
                        for (FmExplainCourseVH.FmExplain explain : list) {
                            if (explain.isFreeListen()) {
                                explain.setTag(view.getFreeListenTag());
                            }
                        }
                        handleData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent handler runs first, then the view's loading state is cleared.
                        super.onError(t);
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers each request with disposables so unsubscribe can cancel it
                        // while it is still in flight.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposes all pending requests at once, so no callback reaches the view after this call.
        disposables.dispose();
    }

}
