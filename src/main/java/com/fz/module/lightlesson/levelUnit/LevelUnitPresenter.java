/*
 * Loads the units of one level and hands them to a LevelUnitContract$View. fetchData asks the
 * repository for the course's level units on the io scheduler and handles the result on the main
 * thread. Each unit entity is turned into a LevelUnit that carries its lock state. The level name
 * is stored for getLevelName, a cover is shown when the level has a description picture, the units
 * are appended to the inherited items, and the first item is marked current on the first page
 * before the list is shown. Subscriptions are collected so that unsubscribe can cancel them.
 */
package com.fz.module.lightlesson.levelUnit;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LevelUnitEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LevelUnitPresenter extends ListDataPresenter<LevelUnitContract$View, LevelUnit> implements LevelUnitContract$Presenter {

    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private String courseId;
    /**
     * Fixed at construction and returned by getLevelId for the chosen-unit event.
     */
    private String levelId;
    /**
     * Null until the first successful fetch, then set from the response's level.
     */
    private String levelName;

    LevelUnitPresenter(LevelUnitContract$View view, LightLessonRepository repository,
                       BaseSchedulerProvider schedulerProvider, String courseId, String levelId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.courseId = courseId;
        this.levelId = levelId;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public String getLevelId() {
        return levelId;
    }

    @Override
    public String getLevelName() {
        return levelName;
    }

    @Override
    protected void fetchData() {
        // The result is observed on the main thread because the handler updates the view.
        repository.getLevelUnits(courseId, levelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LevelUnitEntity>>() {
                    @Override
                    public void handleResponse(Response<LevelUnitEntity> entityResponse) {
						LevelUnitEntity data = entityResponse.data;
                        List<LevelUnit> lessons = new ArrayList<>();
                        // A null or empty unit list leaves lessons empty, but the level name and
                        // cover are still applied.
                        if (!FZUtils.isListEmpty(data.units)) {
                            for (LevelUnitEntity.UnitEntity entity : data.units) {
                                lessons.add(new LevelUnit(entity.id, entity.name, entity.description, entity.isLock()));
                            }
                        }
                        levelName = data.level.name;
                        // An empty or null picture URL adds no cover header.
                        if (!FZUtils.isEmptyString(data.level.desc_pic)) {
							view.showCoverImage(data.level.desc_pic);
						}
                        // Appends to the inherited items rather than replacing them.
                        items.addAll(lessons);
                        // Highlight the first unit when the first page is loaded
                        if (isFirstPage() && !FZUtils.isListEmpty(items)) {
                            // Index 0 is the first item in the whole accumulated list. After a
                            // first page of units [u1, u2], u1 is flagged and LevelUnitVH gives it
                            // the highlight background.
                            items.get(0).setCurrent(true);
                        }
                        view.showList(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Cancels any fetch still pending, so its handler no longer updates the view.
        disposables.dispose();
    }
}
