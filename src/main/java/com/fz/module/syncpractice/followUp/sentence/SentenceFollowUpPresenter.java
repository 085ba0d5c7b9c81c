/*
 * Loads sentence practice items after the shared follow-up setup and hands them to the view.
 * Whether the lesson was already submitted picks the source: reviews for the unit, or exercises
 * for the report type. Each entity becomes a SentenceFollowUp with a recording path inside
 * recordDir. The batch is appended to the shared items and shown from the first page, and loading
 * is hidden instead when there is nothing to show.
 */
package com.fz.module.syncpractice.followUp.sentence;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.SentenceFollowUpEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.followUp.FollowUpContract$View;
import com.fz.module.syncpractice.followUp.FollowUpData;
import com.fz.module.syncpractice.followUp.FollowUpPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SentenceFollowUpPresenter extends FollowUpPresenter<SentenceFollowUpVH.SentenceFollowUp> {

    SentenceFollowUpPresenter(FollowUpContract$View<SentenceFollowUpVH.SentenceFollowUp> followUpView,
                                     SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider,
                                     String bookId, String unitId, String lessonId, String partId, boolean isReview,
                                     String bookTitle, String unitTitle, String lessonTitle) {
        super(followUpView, repository, schedulerProvider, bookId, unitId, lessonId, partId, isReview, bookTitle, unitTitle, lessonTitle);
    }

    @Override
    protected int getReportType() {
        // Fixed at 2 for every sentence practice.
        return 2;
    }

    @Override
    public void subscribe() {
        // The base setup runs first. The fields read below (submitted, recordDir, reportType and
        // items) belong to the base presenter.
        super.subscribe();
        Single<Response<List<SentenceFollowUpEntity>>> single = submitted ?
                repository.getSentenceReviews(unitId) : repository.getSentenceExercises(reportType);
        single
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<SentenceFollowUpEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked with the presenter's other subscriptions so it can be disposed
                        // along with them.
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<SentenceFollowUpEntity>> followUpEntityResponse) {
                        List<SentenceFollowUpEntity> entities = followUpEntityResponse.data;
                        List<SentenceFollowUpVH.SentenceFollowUp> sentenceFollowUps = new ArrayList<>();
                        for (SentenceFollowUpEntity entity : entities) {
                            // Every item gets duration 0 and type 1. The recording path joins
                            // recordDir, the id and ".pcm", so id "12" gives "12.pcm" inside the
                            // lesson's folder.
                            SentenceFollowUpVH.SentenceFollowUp followUp = new SentenceFollowUpVH.SentenceFollowUp(
                                    entity.id, entity.point_id, entity.root_en, entity.pic, 0, entity.audio,
                                    entity.cn, entity.analysis, 1, recordDir + entity.id + ".pcm"
                            );
                            sentenceFollowUps.add(followUp);
                        }
                        items.addAll(sentenceFollowUps);
                        // The check covers the shared items, not just this batch, yet the view
                        // receives only this batch, starting at index 0 with its size as the
                        // total. Ten entities give FollowUpData(0, 10, list, submitted).
                        if (!FZUtils.isListEmpty(items)) {
                            view.showData(new FollowUpData<>(0, sentenceFollowUps.size(), sentenceFollowUps, submitted));
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, and then loading is hidden so the screen
                        // does not stay in its loading state.
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }
}
