/*
 * Loads a unit's practice list and remembers the learner's last opened lesson. subscribe shows
 * loading and fetches at once. An EventUpdateUnitPractice first saves any pending lesson id, which
 * the fragment sets before it navigates, as the current user's last lesson for this unit, then
 * reloads after 1000 ms. Each load zips the unit-detail and lesson-list requests. buildUnitData
 * turns them into lesson and unit-test items, selects one using the stored last lesson, and
 * appends a report item and a more-learning item. The constructor registers with EventBus, and
 * unsubscribe unregisters it.
 */
package com.fz.module.syncpractice.unitPractice;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.common.BasePresenter;
import com.fz.module.syncpractice.common.event.EventUpdateUnitPractice;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.LessonEntity;
import com.fz.module.syncpractice.data.entity.UnitDetailEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnitPracticePresenter extends BasePresenter implements UnitPracticeContract$Presenter {

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private UnitPracticeContract$View view;
    /**
     * bookId and unitId, together with the user id, key the stored last lesson, and all four
     * values are copied into UnitPracticeData.
     */
    private String bookId, stageId, unitId, semesterId;

    /**
     * Set by the fragment just before it opens an exercise, then consumed and cleared by the next
     * update event, so each value is saved at most once.
     */
    private String pendingLessonId;

    UnitPracticePresenter(UnitPracticeContract$View view, SyncPracticeRepository repository,
                          BaseSchedulerProvider schedulerProvider, String bookId, String stageId, String unitId, String semesterId) {
        super(repository, schedulerProvider);
        this.view = view;
        // Binds the view before any load, because subscribe and onEvent both call view methods.
        view.setPresenter(this);
        this.bookId = bookId;
        this.stageId = stageId;
        this.unitId = unitId;
        this.semesterId = semesterId;
        // This registration pairs with the unregister in unsubscribe; until then, update events
        // reach onEvent on the main thread.
        EventBus.getDefault().register(this);

        // Fills mUserService, whose uid both onEvent and buildUnitData need.
        Router.getInstance().inject(this);
    }

    @Override
    public void setPendingLessonId(String lessonId) {
        this.pendingLessonId = lessonId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdateUnitPractice event) {
        // With no pending id, the reload happens without touching stored progress.
        if (!FZUtils.isEmptyString(pendingLessonId)) {
            UnitPracticeDb unitPracticeDb = repository.queryUnitPractice(mUserService.getUid(), bookId, unitId);
            // On the user's first saved visit to this unit, a record is created with the pending
            // lesson as its last lesson; otherwise the existing record's last lesson is replaced.
            if (unitPracticeDb == null) {
                unitPracticeDb = new UnitPracticeDb(mUserService.getUid(), bookId, unitId, pendingLessonId);
                repository.saveUnitPractice(unitPracticeDb);
            } else {
                unitPracticeDb.setLastLessonId(pendingLessonId);
                repository.saveUnitPractice(unitPracticeDb);
            }
            pendingLessonId = null;
        }

        view.showLoading();
        loadUnitData(1000);
    }

    @Override
    public void subscribe() {
        view.showLoading();
        loadUnitData(0);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    private void loadUnitData(int delay) {
        // Both requests run together and buildUnitData combines their responses; the delay applies
        // to the combined result, the work runs on the io scheduler and results arrive on the ui
        // scheduler; an error from either request ends in showError.
        Single.zip(repository.getUnitDetail(unitId),
                repository.getLessonList(unitId),
                this::buildUnitData)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<UnitPracticeData>>() {
                    @Override
                    public void handleResponse(Response<UnitPracticeData> response) {
                        view.showUnitPractice(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected in the disposables shared through BasePresenter.
                        disposables.add(d);
                    }
                });
    }

    private Response<UnitPracticeData> buildUnitData(Response<UnitDetailEntity> unitDetailEntityResponse,
                                                     Response<List<LessonEntity>> lessonListResponse) throws Exception {
        Response<UnitPracticeData> pe = new Response<>(1);
        UnitDetailEntity u = unitDetailEntityResponse.data;
        List<LessonEntity> l = lessonListResponse.data;

        List<Object> list = new ArrayList<>();
        List<BaseLesson> path = new ArrayList<>();
        // Only lesson_type 1 (lesson) and 2 (unit test) become items, and other types are dropped;
        // path holds the same objects as list, so selecting through path changes the displayed
        // rows.
        for (LessonEntity entity : l) {
            BaseLesson lesson = null;
            if (entity.lesson_type == 1) {
                // 正常功课
                lesson = toLesson(entity);
            } else if (entity.lesson_type == 2) {
                // 单元测试
                lesson = toUnitTest(entity);
            }
            if (lesson != null) {
                list.add(lesson);
                path.add(lesson);
            }
        }

        // With no stored record, the first item is selected. Otherwise take path A, B, C with last
        // lesson A: if A's stars earned equal its total, index becomes 1 and B is selected; if A
        // still lacks stars, index is 0 and the loop stops. If the stored id matches nothing,
        // index stays 0.
        UnitPracticeDb unitPracticeDb = repository.queryUnitPractice(mUserService.getUid(), bookId, unitId);
        if (unitPracticeDb != null) {
            String lastLessonId = unitPracticeDb.getLastLessonId();
            int index = 0;
            for (int i = 0; i < path.size(); i++) {
                BaseLesson b = path.get(i);
                if (b.getId().equals(lastLessonId)) {
                    if (b instanceof NormalLessonVH.Lesson) {
                        // A fully starred lesson hands selection to the next item unless it is the
                        // last one, and scanning continues; a matching unit test selects itself.
                        if (((NormalLessonVH.Lesson) b).getStarsEarned() == ((NormalLessonVH.Lesson) b).getStarsTotal()) {
                            // 多返回给下一个（如果是最后一个就不用了）
                            index = (i == path.size() - 1) ? i : (i + 1);
                        } else {
                            // 返回给自己
                            index = i;
                            break;
                        }
                    } else if (b instanceof UnitTestVH.UnitTest) {
                        // 返回给自己
                        index = i;
                    }
                }
            }
            // Guards against an empty path, where get(index) would fail.
            if (FZUtils.isNotEmpty(path)) {
                path.get(index).setSelected(true);
            }
        } else {
            if (FZUtils.isNotEmpty(path)) {
                // 否则默认第一个选中
                path.get(0).setSelected(true);
            }
        }

        // 学习报告
        LearnReportVH.LearnReport learnReport = new LearnReportVH.LearnReport(u.report_url);
        // The report and more-learning items always follow the lessons and are never in path, so
        // they are never preselected.
        list.add(learnReport);

        // 更多学习单元
        UnitMoreVH.UnitMore unitMore = new UnitMoreVH.UnitMore(
                u.error_url, u.error_num, u.word_num, u.sentence_num);
        list.add(unitMore);

        // 转换
        UnitPracticeData data = new UnitPracticeData(semesterId, bookId, stageId, unitId, list);
        pe.data = data;
        return pe;
    }

    private NormalLessonVH.Lesson toLesson(LessonEntity entity) {
        // The part count is the full lesson_part size, including parts whose type is ignored
        // below.
        NormalLessonVH.Lesson lesson = new NormalLessonVH.Lesson(
                entity.lesson_id, entity.lesson_title, entity.lesson_star, entity.lesson_part.size());

        for (LessonEntity.PartEntity part : entity.lesson_part) {
            int partType = part.part_type;
            // Types 1–5 fill the word follow-up, sentence, base, up and dub parts, and the dub
            // part also carries the entity's show_id; unknown types are skipped.
            switch (partType) {
                case 1:
                    lesson.setWordFollowUp(new NormalLessonVH.Part.WordFollowUp(part.part_id, part.isFinish()));
                    break;
                case 2:
                    lesson.setSentenceStrengthen(new NormalLessonVH.Part.SentenceStrengthen(part.part_id, part.isFinish()));
                    break;
                case 3:
                    lesson.setBasePractice(new NormalLessonVH.Part.BasePractice(part.part_id, part.isFinish()));
                    break;
                case 4:
                    lesson.setUpPractice(new NormalLessonVH.Part.UpPractice(part.part_id, part.isFinish()));
                    break;
                case 5:
                    lesson.setDubPractice(new NormalLessonVH.Part.DubPractice(part.part_id, part.isFinish(), entity.show_id));
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        return lesson;
    }

    private UnitTestVH.UnitTest toUnitTest(LessonEntity entity) {
        UnitTestVH.UnitTest unitTest = new UnitTestVH.UnitTest(
                entity.lesson_id, entity.lesson_star, entity.lesson_part.size(), entity.lesson_title);

        for (LessonEntity.PartEntity part : entity.lesson_part) {
            int partType = part.part_type;
            // Unit tests read only types 6 and 7, as the base test and the power-up, and they skip
            // every other type, including 1–5.
            switch (partType) {
                case 6:
                    unitTest.setBaseTest(new UnitTestVH.UnitTest.UnitPart.BaseTest(part.part_id, part.isFinish(), part.exercise_num));
                    break;
                case 7:
                    unitTest.setPowerUp(new UnitTestVH.UnitTest.UnitPart.PowerUp(part.part_id, part.isFinish(), part.exercise_num));
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        return unitTest;
    }

}
