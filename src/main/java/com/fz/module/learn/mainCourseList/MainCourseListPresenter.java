/*
 * Loads one page of main courses for a category from LearnRepository on the IO scheduler and
 * delivers the result on the main thread. A non-empty response makes the observer call handleData
 * from the base presenter. An empty one shows the empty state when nothing has been loaded yet,
 * and calls showList(false) otherwise. Errors show the error view.
 */
package com.fz.module.learn.mainCourseList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.home.bean.ModuleMainCourse;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseVH;
import com.fz.module.service.service.TrackService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainCourseListPresenter extends ListDataPresenter<MainCourseListContract$View, MainCourseVH.MainCourse> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private LearnRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private String categoryId;
    /**
     * pageNum and pageSize3 are passed to getModuleMainCourses together with the base class's
     * offset and pageSize.
     */
    private int pageNum;
    private int pageSize3;

    protected MainCourseListPresenter() {
        super(null);
    }

    @Override
    protected void fetchData() {
        // offset and pageSize come from ListDataPresenter, so the page requested follows the base
        // class's paging state.
        repository.getModuleMainCourses(categoryId, pageNum, pageSize3, offset, pageSize)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainThreadScheduler())
                .subscribe(new ResponseObserver<Response<List<ModuleMainCourse>>>() {
                    @Override
                    public void onData(Response<List<ModuleMainCourse>> data) {
                        if (!FZUtils.isListEmpty(data.data)) {
                            List<MainCourseVH.MainCourse> mainCourses = new ArrayList<MainCourseVH.MainCourse>();
                            for (ModuleMainCourse moduleMainCourse : data.data) {
                            }
                            handleData(mainCourses);
                        } else {
                            // items is the base presenter's list of rows loaded so far; checking
                            // it separates a first page that came back empty from a later page
                            // that brought nothing more.
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the subscription starts, so disposing the composite
                        // also cancels a request that has not answered yet.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added to it later.
        disposables.dispose();
    }
}
