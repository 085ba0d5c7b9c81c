/*
 * Loads a course's works page by page and marks teacher comments read. loadWorks is the single
 * fetch path: fetchData from the base class reuses the last filter, and a call with a different
 * filter first resets offset to 0 and pageSize to 20. Results go to the base class handleData, and
 * errors also make the view show its error state. markCommentRead updates matching items in memory
 * once the server call succeeds, then asks the view to redraw. All subscriptions are collected in
 * one CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.lightlesson.myCreation.list;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCreationListPresenter extends ListDataPresenter<MyCreationListContract$View, LessonWorkWallEntity>
        implements MyCreationListContract$Presenter {
    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private String courseId;
    /**
     * Last filter passed to loadWorks; compared on the next call to decide whether paging
     * restarts.
     */
    private int filterType = 0;

    public MyCreationListPresenter(MyCreationListContract$View view,
                                   LightLessonRepository repository,
                                   BaseSchedulerProvider schedulerProvider,
                                   String courseId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        offset = 0;
        pageSize = 20;
        this.courseId = courseId;
    }

    private void resetPaging() {
        offset = 0;
        pageSize = 20;
    }

    @Override
    protected void fetchData() {
        // Fetches started by the base class keep the filter currently in use.
        loadWorks(filterType);
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public void markCommentRead(final String worksId, final String commentId) {
        repository.logComment(worksId, commentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        // Every item with this works id is updated, so duplicates all show as
                        // read; items without a comment are skipped.
                        for (int i = 0; i < items.size(); i++) {
                            if (worksId.equals(items.get(i).works_id)) {
                                LessonWorkWallEntity entity = items.get(i);
                                if (entity != null && entity.teacher_comment != null) {
                                    entity.teacher_comment.is_read = 1;
                                }
                            }
                        }

                        // Items were changed in place, so the view only needs a redraw, not new
                        // data.
                        view.refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadWorks(int filterType) {
        // Example: after loading with filter 0 and the offset at 40, loadWorks(1) requests with
        // offset 0 and pageSize 20; calling loadWorks(0) twice keeps the current offset.
        if (filterType != this.filterType) {
            resetPaging();
        }
        this.filterType = filterType;
        // Only courseId, offset, pageSize and filterType vary between calls; the other arguments
        // are passed as fixed values.
        repository.getWorksList(courseId, "0", 0, offset, pageSize, "0", 1, filterType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LessonWorkWallEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LessonWorkWallEntity>> listResponse) {
                        handleData(listResponse.data);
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
        // A disposed CompositeDisposable disposes anything added later, so requests started after
        // this are cancelled as soon as they subscribe.
        disposables.dispose();
    }
}
