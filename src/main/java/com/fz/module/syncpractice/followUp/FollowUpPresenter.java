/*
 * Abstract presenter for follow-up practice. Subclasses fill items with graded entries and supply
 * a numeric report type, while this class holds the book, unit and lesson identity and uploads the
 * practice report. The constructor binds itself to the view and looks up the user service by
 * router path. subscribe shows loading and then asks the view for the recording folder, so
 * recordDir is usable only after it runs. submitReport reads each item's grade result and uploads
 * on the io scheduler; on success it records the lesson as the last one practiced in the local
 * unit record and posts an update event.
 */
package com.fz.module.syncpractice.followUp;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.common.BasePresenter;
import com.fz.module.syncpractice.common.event.EventUpdateUnitPractice;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.FollowUpReportEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;
import com.fz.module.syncpractice.followUp.FollowUpVH.FollowUp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class FollowUpPresenter<D extends FollowUp> extends BasePresenter
        implements FollowUpContract$Presenter {

    private static final String TAG = "FollowUpPresenter";

    protected String reportType;
    protected String unitId;
    /**
     * Filled by subclasses. submitReport reports every entry here, graded or not, and sends the
     * list size as the item total.
     */
    protected List<D> items = new ArrayList<>();

    protected FollowUpContract$View<D> view;

    /**
     * When this is true, submitReport returns without uploading.
     */
    protected boolean submitted;

    /**
     * Null until subscribe runs; it is then set from the view's getRecordDir for the current book,
     * unit and lesson.
     */
    protected String recordDir;

    private String bookId;
    private String lessonId;
    private String bookTitle;
    private String lessonTitle;
    private String unitTitle;

    private UserService userService;

    public FollowUpPresenter(FollowUpContract$View<D> view,
                             SyncPracticeRepository repository,
                             BaseSchedulerProvider schedulerProvider,
                             String bookId,
                             String unitId,
                             String lessonId,
                             String reportType,
                             boolean submitted,
                             String bookTitle,
                             String lessonTitle,
                             String unitTitle) {
        super(repository, schedulerProvider);
        this.view = view;
        this.view.setPresenter(this);
        this.bookId = bookId;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.reportType = reportType;
        this.submitted = submitted;
        this.bookTitle = bookTitle;
        this.lessonTitle = lessonTitle;
        this.unitTitle = unitTitle;
        // Resolved through a router path. Its uid keys the local unit-practice record that is
        // updated after a successful upload.
        this.userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
    }

    @Override
    public void subscribe() {
        // Loading is shown before the recording folder is resolved.
        view.showLoading();
        recordDir = view.getRecordDir(bookId, unitId, lessonId);
    }

    /**
     * Numeric report type, sent in the uploaded entity alongside the string reportType field.
     */
    protected abstract int getReportType();

    @Override
    public String getBookTitle() {
        return bookTitle;
    }

    @Override
    public String getLessonTitle() {
        return lessonTitle;
    }

    @Override
    public String getUnitTitle() {
        return unitTitle;
    }

    @Override
    public void submitReport(int allCompleteTime) {
        if (submitted) return;
        List<FollowUpReportEntity.Data> datas = new ArrayList<>();
        int total_score = 0;
        int correctCount = 0;
        for (D up : items) {
            GradeResult result = up.getGradeResult();
            // An ungraded item stays in the report with score -1 and is left out of the average.
            int score = -1;
            if (result != null) {
                score = result.getTotalScore();
                total_score += result.getTotalScore();
                // Counts graded items, not items above any score threshold, and serves as the
                // divisor of the average.
                correctCount++;
            }
            datas.add(new FollowUpReportEntity.Data(up.getId(), up.getTitle(), score));
        }
        // The average uses integer division over graded items only and is guarded against zero.
        // For example, scores 80 and 91 plus one ungraded item give 171 / 2 = 85, with an item
        // total of 3.
        FollowUpReportEntity entity = new FollowUpReportEntity(bookId,
                unitId,
                lessonId,
                reportType,
                datas,
                getReportType(),
                correctCount == 0 ? 0 : total_score / correctCount,
                items.size(),
                allCompleteTime);
        // The upload runs on the io scheduler and its callbacks on the ui scheduler, so the
        // database and event work below runs on the ui scheduler.
        repository.uploadFollowUpReport(entity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.info(FZLogger.makeTag(TAG), "数据上报成功" + bookId + " " + unitId + " " + lessonId + " " + reportType);
                        // Looks up the unit record for this user, book and unit. A missing record
                        // is created with this lesson, an existing one gets this lesson as its
                        // last lesson, and either one is saved.
                        UnitPracticeDb db = repository.queryUnitPractice(userService.getUid(), bookId, unitId);
                        if (db == null) {
                            UnitPracticeDb unitPracticeDb = new UnitPracticeDb(userService.getUid(),
                                    FollowUpPresenter.this.bookId, unitId, lessonId);
                            repository.saveUnitPractice(unitPracticeDb);
                        } else {
                            db.setLastLessonId(lessonId);
                            repository.saveUnitPractice(db);
                        }
                        // Posted after the local record save call, for subscribers of
                        // EventUpdateUnitPractice.
                        EventBus.getDefault().post(new EventUpdateUnitPractice());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first. A failure only logs here
                        // and leaves submitted and the local record unchanged.
                        super.onError(e);
                        FZLogger.error(FZLogger.makeTag(TAG), "数据上报失败" + bookId + " " + unitId + " " + lessonId + " " + reportType);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
