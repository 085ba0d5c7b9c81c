/*
 * Loads the lesson result screen. subscribe starts three repository requests for the course and
 * class and joins them with Single.zip, and buildResult merges the report, the user's work and the
 * recorded words and sentences into one LearnResultData that the view shows on the main thread. A
 * separate coupon tip request runs alongside it and reports to the view on its own. Both
 * subscriptions go into one CompositeDisposable, which unsubscribe disposes before posting the
 * lesson completion event. The constructor registers the presenter with the view, so the view
 * holds it before subscribe is called.
 */
package com.fz.module.lightlesson.learnResult;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.event.EventLessonComplete;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.data.entity.LessonResultEntity;
import com.fz.module.lightlesson.data.entity.LessonResultRecordEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.learnResult.data.ResultShowOralEntity;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.TeachAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.lightlesson.utils.LightLessonUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LearnResultPresenter implements LearnResultContract$Presenter {

    private LearnResultContract$View view;
    private LightLessonRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the three-way zip and the tip request so that unsubscribe can cancel both at once.
     */
    private CompositeDisposable disposables;
    private String classId;
    private String courseId;
    /**
     * Used only for the completion event posted in unsubscribe, never for any request.
     */
    private String lessonId;

    /**
     * The arguments come as courseId then classId, the reverse of the field order; both are
     * Strings, so swapping them at a call site compiles and queries the wrong ids.
     */
    LearnResultPresenter(LearnResultContract$View view, LightLessonRepository repository,
                         BaseSchedulerProvider schedulerProvider, String courseId, String classId, String lessonId) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.classId = classId;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    // Merges the lesson report, the user's work and the recorded knowledge points into one result
    private Response<LearnResultData> buildResult(Response<LessonResultEntity> response1,
                                 Response<LessonMyWorkEntity> response2,
                                 Response<LessonResultRecordEntity> response3) throws Exception {
        // Word records come first, then sentence records, and each record becomes one audio row.
        // Only the first row of each group gets a label from the view; the rest get an empty
        // string. Example: words [w1, w2] and sentences [s1] give w1 with the vocabulary label, w2
        // with none, and s1 with the sentence label.
        List<LearnResultAudioVH.LearnResultAudio> learnResultAudioList = new ArrayList<>();
        LessonResultRecordEntity recordEntity = response3.data;
        // A missing record payload leaves the audio list empty rather than failing.
        if (recordEntity != null) {
            List<LessonResultRecordEntity.RecordEntity> words = recordEntity.words;
            List<LessonResultRecordEntity.RecordEntity> sentences = recordEntity.sentences;
            if (FZUtils.isNotEmpty(words)) {
                for (LessonResultRecordEntity.RecordEntity record : words) {
                    // indexOf finds the first equal element, so a later record that equals the
                    // first one also counts as index 0 and gets the label.
                    LearnResultAudioVH.LearnResultAudio learnResultAudio = new LearnResultAudioVH.LearnResultAudio(
                            record.score, record.knowledge_point, record.audio, words.indexOf(record) == 0 ? view.getVocabularyLabel() : "", record.audio_time);
                    learnResultAudioList.add(learnResultAudio);
                }
            }
            if (FZUtils.isNotEmpty(sentences)) {
                for (LessonResultRecordEntity.RecordEntity record : sentences) {
                    LearnResultAudioVH.LearnResultAudio learnResultAudio = new LearnResultAudioVH.LearnResultAudio(
                            record.score, record.knowledge_point, record.audio, sentences.indexOf(record) == 0 ? view.getSentenceLabel() : "", record.audio_time);
                    learnResultAudioList.add(learnResultAudio);
                }
            }
        }
        // The report's data and share_elements are read without a null check, so they must be
        // present. An exception thrown here reaches the observer's onError through the zip.
        LessonResultEntity entity1 = response1.data;
        LessonResultEntity.ShareEntity share_elements = entity1.share_elements;
        LearnResultData data = new LearnResultData(entity1.getExplainScore(), entity1.getChallengeScore(),
                entity1.getDubScore(), entity1.correct_answer_percent, entity1.pronounce_avg_score, entity1.grasp_vocabulary,
                entity1.grasp_sentence, share_elements.link, share_elements.title, share_elements.description,
                share_elements.share_pic, entity1.isReviewLesson(), entity1.beyond_percent, entity1.stars,
                entity1.isLevel0(), learnResultAudioList, entity1.speaking_outputs);

        LessonMyWorkEntity entity2 = response2.data;
        // Without work data, the lesson name, passed and finished flags, URLs, oral result and
        // result description keep whatever LearnResultData starts with.
        if (entity2 != null) {
            //口语秀<3>
            ResultShowOralEntity showOralEntity = null;
            data.setLessonName(entity2.type);
            // These two flags are read from the report, not the work entity, but they are only set
            // when work data exists.
            data.setPassed(entity1.isIncludeSentence());
            data.setFinished(entity1.isIncludeVocabulary());
            // getOraShow must be non-null in this branch. For any other type, showOralEntity stays
            // null and the oral result is set to null.
            if (String.valueOf(3).equals(entity2.type)) {
                showOralEntity = new ResultShowOralEntity();
                showOralEntity.setAudio(entity2.getOraShow().getAudio());
                showOralEntity.setTitle(entity2.getOraShow().getTitle());
                showOralEntity.setContent(entity2.getOraShow().getContent());
                showOralEntity.setPic(entity2.getOraShow().getPic());
                showOralEntity.setVideo(entity2.getOraShow().getVideoUrl());
                ShowOralEntity oraShow = entity2.getOraShow();
                List<Object> oralEntityList = new ArrayList<>();
                // A null dialog gives an empty list. Entries whose type is neither "1" nor "2" are
                // dropped, and the rest keep their order.
                if(oraShow.getDialog() != null){
                    for (ShowOralEntity.DialogEntity entity : oraShow.getDialog()) {
                        if(String.valueOf(1).equals(entity.getType())){
                            //老师的回复
                            TeachAudioEntity teachAudioEntity = new TeachAudioEntity();
                            teachAudioEntity.setText(entity.getAudioText());
                            teachAudioEntity.setHeadImage(entity.getTeacherAvatar());
                            teachAudioEntity.setAudio(entity.getTeacherAudio());
                            // The audio time is multiplied by 1000 before formatMillis, so a value
                            // of 5 is passed as 5000.
                            teachAudioEntity.setAudioDuration(LightLessonUtils.formatMillis(entity.getAudioTime() * 1000));
                            teachAudioEntity.setTeachName(entity.getTeacherNickname());
                            oralEntityList.add(teachAudioEntity);
                        }else if(String.valueOf(2).equals(entity.getType())){
                            //学生回答
                            UserAudioEntity userAudioEntity = new UserAudioEntity();
                            userAudioEntity.setHeadImage(entity.getIsUserAvatar());
                            userAudioEntity.setAudio(entity.getIsUserAudio());
                            // The user entry keeps both the unscaled duration and the formatted
                            // text.
                            userAudioEntity.setAudioDuration(entity.getAudioTime());
                            userAudioEntity.setAudioDurationText(LightLessonUtils.formatMillis(entity.getAudioTime() * 1000));
                            userAudioEntity.setTip(entity.getTip_content());
                            oralEntityList.add(userAudioEntity);
                        }
                    }
                }
                showOralEntity.setDialog(oralEntityList);
            }

            // The fields map across under different names: video becomes the share URL, audio the
            // result description, and cover the report URL.
            data.setShareUrl(entity2.video);
            data.setOralResult(showOralEntity);
            data.setResultDesc(entity2.audio);
            data.setReportUrl(entity2.cover);
        }
        Response<LearnResultData> response = new Response<>(1);
        response.data = data;
        return response;
    }

    @Override
    public String getClassId() {
        return classId;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        // zip emits only after all three requests succeed, and the first failure goes straight to
        // onError. buildResult runs before observeOn, so it runs off the main thread.
        Single.zip(repository.getClassReport(courseId, classId), repository.getMyWorks(courseId, classId),
                repository.getMyKnowledgePoints(courseId, classId),
                (response1, response2, response3) -> buildResult(response1, response2, response3))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                //noinspection unchecked
                .subscribe(new ResponseObserver<Response<LearnResultData>>() {
                    @Override
                    public void handleResponse(Response<LearnResultData> response) {
                        // The loading indicator is hidden only on success; onError calls showError
                        // instead.
                        view.hideLoading();
                        view.showResult(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable here is what lets unsubscribe cancel the in-flight
                        // requests.
                        disposables.add(d);
                    }
                });
        // Starts at once without waiting for the zip, so the tip may reach the view before or
        // after the result.
        loadShowTip();
    }

    /**
     * Fetches the coupon tip for the course only. A failure goes only to the base observer's
     * onError, and the view is not told.
     */
    private void loadShowTip(){
        //noinspection unchecked
        repository.getCouponTip(courseId)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                //noinspection unchecked
                .subscribe(new ResponseObserver<Response<ShowTipEntity>>() {
                    @Override
                    public void handleResponse(Response<ShowTipEntity> response) {
                        view.showTip(response.data);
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
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added to it later, so calling subscribe
        // after unsubscribe cancels its requests at once.
        disposables.dispose();
        // The completion event for lessonId is posted on every call, whether or not the requests
        // finished.
        EventBus.getDefault().post(new EventLessonComplete(lessonId));
    }
}
