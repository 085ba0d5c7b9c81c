/*
 * Presents a word-exercise screen built around one FZWordExercieVideo. It downloads that video's
 * English subtitle file, parses it into FZSrt entries for the view, and sends word saves, word
 * deletions, exercise submissions and exercise-count lookups through FZSchoolClassModel. The
 * network calls join the inherited subscriptions collection. Subtitle parsing is subscribed
 * directly on an RxJava Observable. Each server reply reaches the view only when its status is 1,
 * and the positions given to saveWords and deleteWord are passed back to the view unchanged.
 */
package refactor.business.schoolClass.presenter;

import android.content.Context;

import com.feizhu.publicutils.ToastUtils;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.database.word.Word;

import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.business.schoolClass.contract.FZWordExerciseContract$IPresenter;
import refactor.business.schoolClass.contract.FZWordExerciseContract$IView;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZWordContent;
import refactor.business.schoolClass.model.bean.FZWordExercieVideo;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZDownloadManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZWordExercisePresenter extends FZBasePresenter implements FZWordExerciseContract$IPresenter {
    private FZWordExerciseContract$IView view;
    private FZSchoolClassModel schoolClassModel;
    private FZWordExercieVideo exerciseVideo;
    /**
     * Set from the parsed subtitle file in loadExercise.
     */
    private List<FZSrt> srtList;
    /**
     * Used only for the toast shown after a successful submission.
     */
    private Context context;

    public FZWordExercisePresenter(FZWordExerciseContract$IView view, FZWordExercieVideo exerciseVideo, Context context) {
        this.view = view;
        schoolClassModel = new FZSchoolClassModel();
        this.exerciseVideo = exerciseVideo;
        this.context = context;
    }

    @Override
    public void submitExercise(String taskId, String courseId, String total, String rightNum,
                               List<FZWordContent> wordStates, String allWords) {
        // total and rightNum arrive as strings and are passed on unchanged, together with the
        // per-word states and the allWords string. The model builds the request from them.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.submitWordExercise(taskId, courseId, total,
                rightNum, wordStates, allWords), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String s) {
                super.showErrorToast(s);

            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                // On status 1 a success toast is shown and the view is closed. Any other status
                // leaves the screen open and takes no further action here.
                if (fzResponse.status == 1) {
                    ToastUtils.show(context,"提交成功");
                    view.finish();
                }
            }
        }));
    }

    /**
     * position is not sent to the server. That row is marked added only after the server accepts
     * the word list with status 1.
     */
    @Override
    public void saveWords(List<Word> wordList,int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.submitWords(wordList),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        if(fzResponse.status==1){
                            view.showWordAdded(position);
                        }

                    }
                }));
    }

    @Override
    public void deleteWord(String word, int position) {
        // The word is deleted by its string. position only tells the view which row to update
        // after a reply with status 1.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.deleteWord(word),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        if(fzResponse.status==1){
                            view.showWordDeleted(position);
                        }
                    }
                }));
    }

    @Override
    public void loadWordExercises(int grade, String courseList) {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getWordExercises(grade, courseList),
                new FZNetBaseSubscriber<FZResponse<List<FZWordExercise>>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZWordExercise>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // Only the number of returned exercises is used, and it is turned into a
                        // decimal string for the upload parameter. Example: a list of 12 exercises
                        // sets "12", while a null list returns before the view is touched.
                        if (fzResponse.status == 1) {
                            if (fzResponse.data == null) return;
                            int size = fzResponse.data.size();
                            view.setUploadParam("" + size);
                        }
                    }
                }));

    }

    @Override
    public void loadExercise() {
        // The subtitle_en URL is saved to CACHE_DIR plus the video id plus ".srt". For example, id
        // 42 gives CACHE_DIR + "42.srt". Progress, download errors and pauses all get empty
        // handlers.
        FZDownloadManager.download(exerciseVideo.subtitle_en, Constants.CACHE_DIR + exerciseVideo.id + ".srt",
                false, new FZDownloadManager.DownloadCallback() {
                    @Override
                    public void onProcess(long process, long sum) {
                    }

                    @Override
                    public void onComplete(String path) {
                        try {
                            // Parsing runs on the IO scheduler and results are delivered on the
                            // Android main thread, so the view call in onNext runs on the UI
                            // thread. Errors from the Observable and exceptions thrown while
                            // building the chain are both ignored.
                            schoolClassModel.parseSrtFile(path)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<List<FZSrt>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(List<FZSrt> fzSrts) {
                                            srtList = fzSrts;
                                            // A null or empty parse result is still stored in
                                            // srtList but is not shown.
                                            if (srtList != null && srtList.size() > 0) {
                                                view.showSrt(srtList);
                                            }
                                        }
                                    });
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onPause() {

                    }
                });
    }
}
