/*
 * Loads the course's levels for scene "2", marks the selected level, then fetches that level's
 * lessons and hands the levels, units and lesson data to the view. The level id comes from
 * LightLessonSp, keyed by user and course, and "0" means none is saved. Both requests run chained
 * on the io scheduler and deliver their result on the main thread. An EventUpdateLessonMain event
 * reruns the whole load, and unsubscribe drops the EventBus registration made in the constructor.
 */
package com.fz.module.lightlesson.modifyLevel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.common.event.EventUpdateLessonMain;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LightLessonModifyLevelPresenter implements IBasePresenter {
    private LightLessonModifyLevelContact$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private List<LearnLevelEntity> levels = new ArrayList<>();
    /**
     * Together with levelLesson, this is replaced by each successful lesson response.
     */
    private List<LevelLessonEntity.UnitEntity> units;
    private LevelLessonEntity levelLesson;
    private String courseId;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;


    LightLessonModifyLevelPresenter(LightLessonModifyLevelContact$View view,
                                    LightLessonRepository repository,
                                    BaseSchedulerProvider schedulerProvider,
                                    String courseId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.courseId = courseId;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
        // This has to run before subscribe, because the flatMap calls mUserService.getUid().
        Router.getInstance().inject(this);
        // From here on the EventBus references this presenter until unsubscribe unregisters it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateLessonMain eventUpdateLightLessonMain) {
        // Runs on the main thread because of ThreadMode.MAIN, and starts a full reload.
        subscribe();
    }

    @Override
    public void subscribe() {
        repository.getLevelsByScene(courseId, "2").
                flatMap(new Function<Response<List<LearnLevelEntity>>, SingleSource<Response<LevelLessonEntity>>>() {
                    @Override
                    public SingleSource<Response<LevelLessonEntity>> apply(Response<List<LearnLevelEntity>> o) throws Exception {
                        // The choose flags set below are written into these same objects, which
                        // the view later receives.
                        levels = o.data;
                        String levelId = LightLessonSp.getInstance().
                                getLessonLevel(mUserService.getUid(), courseId);
                        if ("0".equals(levelId)) {
                            // 没有保存的等级时，选中第一个等级;
                            if (levels.size() == 0) {
                                view.showEmpty();
                                // Single.never() neither emits nor errors, so after showEmpty
                                // neither handleResponse nor showLevelData runs for this load.
                                return Single.never();
                            }
                            // For example, with levels A, B and C and nothing saved, levelId
                            // becomes A and only A gets choose = true.
                            levelId = levels.get(0).id;
                            for (int i = 0; i < levels.size(); i++) {
                                levels.get(i).choose = levels.get(i).id.equals(levelId);
                            }
                        } else {
                            // 否则标记已保存的等级;
                            for (int i = 0; i < levels.size(); i++) {
                                // A saved id that matches no level leaves every choose flag false,
                                // yet that id's lessons are still requested.
                                levels.get(i).choose = levels.get(i).id.equals(levelId);
                            }
                        }
                        // The second request depends on the level chosen above, which is why it is
                        // chained through flatMap.
                        return repository.getLevelLessons(courseId,levelId);
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<LevelLessonEntity>>() {
                    @Override
                    public void handleResponse(Response<LevelLessonEntity> responseData) {
                        levelLesson = responseData.data;
                        // responseData.data must be non-null here, because units is read from it.
                        units = responseData.data.units;
                        view.showLevelData(levels, units, levelLesson);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the ResponseObserver base handling, and the view gets
                        // no callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
        // After this, EventUpdateLessonMain no longer triggers reloads, and the EventBus stops
        // referencing the presenter.
        EventBus.getDefault().unregister(this);
    }

}
