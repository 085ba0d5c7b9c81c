/*
 * Pages work-wall entries for one course and class through the ListDataPresenter base. fetchData
 * asks for a page at the inherited offset and pageSize, with the current sort type and keyword,
 * and passes the list to handleData. supportWork and markCommentRead send a request, then edit the
 * matching cached items in place and ask the view to redraw. setKeyword reloads only after a first
 * fetch. All requests share one CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.lightlesson.workWallList;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LessonWallListPresenter extends ListDataPresenter<LessonWallListContract$View, LessonWorkWallEntity> implements LessonWallListContract$Presenter {
    private String courseId, classId;
    private LightLessonRepository repository;
    private CompositeDisposable disposables;
    private BaseSchedulerProvider schedulerProvider;
    private int sortType;
    /**
     * Set by the first fetchData; before that, a keyword change is only stored for use by the
     * first load.
     */
    private boolean loaded;
    private String keyword;

    public LessonWallListPresenter(LessonWallListContract$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider,
                                   String courseId, String classId, int sortType, String keyword) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.courseId = courseId;
        this.classId = classId;
        this.sortType = sortType;
        this.offset = 0;
        // The first page starts at offset 0, with 20 entries per request.
        this.pageSize = 20;
        this.keyword = keyword;
    }

    /**
     * Once data has loaded, calls subscribe again so the list reloads with the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (loaded) {
            subscribe();
        }
    }

    @Override
    public void markCommentRead(String worksId, String uid) {
        repository.logComment(worksId, uid)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        // There is no break, so every cached item with this works id is updated;
                        // the view then redraws once, even when nothing matched.
                        for (int i = 0; i < items.size(); i++) {
                            if (worksId.equals(items.get(i).works_id)) {
                                LessonWorkWallEntity entity = items.get(i);
                                if (entity != null) {
                                    LessonWorkWallEntity.TeacherComment teacherComment = entity.teacher_comment;
                                    if (teacherComment != null) {
                                        teacherComment.is_read = 1;
                                    }
                                }
                            }
                        }
                        view.refreshCommentState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is left to the base observer; the cached items and the view stay
                        // as they were.
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    protected void fetchData() {
        loaded = true;
        // The two trailing zeros are passed unchanged on every request.
        repository.getWorksList(courseId, classId, sortType, offset, pageSize, keyword, 0, 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LessonWorkWallEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LessonWorkWallEntity>> response) {
                        handleData(response.data);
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
    public void supportWork(String worksId, int isSupport) {
        repository.supportWorks(worksId, isSupport)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        // The count moves by the item's old like state, read before is_support is
                        // overwritten: a liked item with 5 supports drops to 4 and an unliked one
                        // rises to 6, whatever value isSupport carries.
                        for (int i = 0; i < items.size(); i++) {
                            if (worksId.equals(items.get(i).works_id)) {
                                if (items.get(i).getIsLike()) {
                                    items.get(i).supports--;
                                } else {
                                    items.get(i).supports++;
                                }
                                items.get(i).is_support = isSupport;
                            }
                        }
                        view.refreshLikeState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed like shows the list's error state and leaves the counts
                        // untouched.
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public void unsubscribe() {
        // Any request added to the disposed composite after this point is cancelled at once.
        disposables.dispose();
    }
}
