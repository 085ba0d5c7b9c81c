/*
 * Loads a level's units from the repository on the io scheduler and delivers them on the main
 * thread. Results reach the list view through handleData. The backend call takes no offset, so
 * paging is tracked locally: offset2 counts the units received since the last refresh. Together
 * with the inherited hasMore flag and the local noMoreData flag, it decides whether a response is
 * appended or answered with showNoMoreData. All subscriptions gather in one CompositeDisposable,
 * which unsubscribe clears.
 */
package com.fz.module.lightlesson.modifyLevel.list;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ModifyLevelListPresenter extends ListDataPresenter<ModifyLevelListContract$View, LevelLessonEntity.UnitEntity> implements ModifyLevelListContract$Presenter {

    private CompositeDisposable disposables;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;

    private String courseId;
    private String levelId;

    private boolean noMoreData;
    private int offset2;

    public ModifyLevelListPresenter(ModifyLevelListContract$View view, LightLessonRepository repository, BaseSchedulerProvider schedulerProvider,
                            String courseId, String levelId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.courseId = courseId;
        this.levelId = levelId;

        // The base paging fields start at offset 0 with pages of 20, the same size handleResponse
        // uses to detect a short, final batch.
        this.offset = 0;
        this.pageSize = 20;
    }

    @Override
    public void loadMore() {
        super.loadMore();
    }

    @Override
    protected void fetchData() {
        repository.getLevelLessons(courseId, levelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LevelLessonEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }


                    @Override
                    public void handleResponse(Response<LevelLessonEntity> response) {
                        List<LevelLessonEntity.UnitEntity> list = new ArrayList<>();
                        List<LevelLessonEntity.UnitEntity> array = response.data.units;
                        // A null or empty units list always shows the empty state, even on a later
                        // load.
                        if (array != null && array.size() > 0) {
                            // Once either end flag is set, further batches are dropped and offset2
                            // is left unchanged.
                            if (noMoreData || !hasMore) {
                                view.showNoMoreData();
                                return;
                            }
                            // First batch after a refresh: fewer than 20 units, for example 12,
                            // means the list is complete, so hasMore becomes false and offset2
                            // becomes 12.
                            if (offset2 == 0) {
                                list.addAll(response.data.units);
                                handleData(list);
                                if (array.size() < 20) {
                                    hasMore = false;
                                }
                            } else {
                                // Later batch: for example, with offset2 at 20, a batch of 5 units
                                // sets noMoreData but is still appended, making offset2 25; the
                                // next response is then dropped.
                                if (array.size() < 20) {
                                    if (offset2 >= 20) {
                                        noMoreData = true;
                                    }
                                }
                                list.addAll(response.data.units);
                                handleData(list);
                            }
                            offset2 += array.size();
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }
                });
    }

    @Override
    public void refresh() {
        // Zeroed before the base refresh so that the next response is handled as a first batch.
        this.offset2 = 0;
        super.refresh();
    }

    @Override
    public void unsubscribe() {
        // Clearing disposes every subscription added in onSubscribe and leaves the container
        // usable for later fetches.
        disposables.clear();
    }
}
