/*
 * Loads the words for the follow-up screen and passes them to the view. subscribe picks the
 * per-unit review query when submitted is set, and the exercise query by reportType otherwise. The
 * query runs on the io scheduler and its result is handled on the ui scheduler. Each entity
 * becomes a WordFollowUp with its example sentences and a recording path under recordDir. The
 * words go into the shared items list, and the subscription is tracked in disposables.
 */
package com.fz.module.syncpractice.followUp.word;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.WordFollowUpEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.followUp.FollowUpContract$View;
import com.fz.module.syncpractice.followUp.FollowUpData;
import com.fz.module.syncpractice.followUp.FollowUpPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WordFollowUpPresenter extends FollowUpPresenter<WordFollowUpVH.WordFollowUp> {

    WordFollowUpPresenter(FollowUpContract$View<WordFollowUpVH.WordFollowUp> view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider, String bookId, String unitId, String lessonId, String partId, boolean isReview, String bookTitle, String unitTitle, String lessonTitle) {
        super(view, repository, schedulerProvider, bookId, unitId, lessonId, partId, isReview, bookTitle, unitTitle, lessonTitle);
    }

    @Override
    protected int getReportType() {
        // Word follow-up reports the fixed type 1.
        return 1;
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // 获取单词跟读数据
        (submitted ? repository.getWordReviews(unitId) : repository.getWordExercises(reportType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<WordFollowUpEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<WordFollowUpEntity>> response) {

                        // 处理数据
                        List<WordFollowUpEntity> data = response.data;
                        List<WordFollowUpVH.WordFollowUp> list = new ArrayList<>();
                        for (WordFollowUpEntity entity : data) {
                            List<WordFollowUpVH.ExampleSentence> exampleSentences = new ArrayList<>();
                            // A word without example sentences still gets an empty list rather
                            // than null, so the sentence adapter always has a list to hold.
                            if (!FZUtils.isListEmpty(entity.example_sentence_json)) {
                                for (WordFollowUpEntity.ExampleSentenceEntity sentence : entity.example_sentence_json) {
                                    exampleSentences.add(new WordFollowUpVH.ExampleSentence(sentence.sentence_en, sentence.sentence_cn, sentence.audio));
                                }
                            }
                            // Scores start at 0 on every load. The recording path is recordDir +
                            // id + ".pcm", e.g. id "42" gives recordDir followed by "42.pcm", so
                            // two words with the same id write the same file.
                            WordFollowUpVH.WordFollowUp item = new WordFollowUpVH.WordFollowUp(entity.id, entity.point_id, entity.root_en,
                                    entity.pic, 0, entity.audio, entity.soundmark, entity.cn, exampleSentences, 0, recordDir + entity.id + ".pcm");
                            list.add(item);
                        }

                        // The words are appended to items rather than replacing them, so a second
                        // subscribe adds the loaded words again.
                        items.addAll(list);

                        // The emptiness test looks at the whole items list, but only this load's
                        // words are sent. For example, twelve words give FollowUpData starting at
                        // 0 with total 12.
                        if (!FZUtils.isListEmpty(items)) {
                            view.showData(new FollowUpData<>(0, list.size(), list, submitted));
                        } else {
                            // With no words at all, nothing is shown and only the loading state is
                            // cleared.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept with the presenter's other disposables, so it
                        // is released together with them.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's error handling, the loading state is cleared
                        // so it does not stay on screen after a failed load.
                        view.hideLoading();
                    }
                });
    }
}
