/*
 * Drives the detail page of a lesson work: it loads and caches the detail, sends likes, and
 * submits a recorded audio comment by first uploading the file and then posting the upload result.
 * Each request is added to the inherited subscriptions, and results go back to the view through
 * show, hide and update calls. The constructor registers the presenter with the view before
 * subscribe starts the detail load. getWorkDetail returns null until that load succeeds with data.
 */
package refactor.business.dub.LessonWorkDetail;

import com.fz.lib.logger.FZLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import refactor.business.dub.LessonWorkDetail.data.LessonCommentEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.business.dub.model.FZDubModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LessonWorkPresenter extends FZBasePresenter implements
        LessonWorkDetailContract$Presenter {

    private LessonWorkDetailContract$View view;
    private FZDubModel model;

    private String workId;

    // 缓存数据
    private LessonWorkDetailEntity detailEntity;

    /**
     * Read once at construction; submitComment takes its uid and upload_token for the upload.
     */
    private FZUser user;

    /**
     * True from the start of submitComment until its request ends in onSuccess or showErrorToast;
     * while it is set, further submits return at once, so repeated taps can't send the same
     * comment twice.
     */
    private boolean submitting;

    public LessonWorkPresenter(LessonWorkDetailContract$View view, FZDubModel model, String workId) {
        this.view = view;
        this.model = model;
        this.view.setPresenter(this);
        this.workId = workId;
        this.user = FZLoginManager.getInstance().getUser();
    }

    /**
     * The upload result string is passed as the model's second argument and the text content as
     * the third, the reverse of this method's parameter order.
     */
    private Observable requestSubmitWork(String gameId, String content, String uploadResult) {
        return model.addLessonWorkComment(gameId, uploadResult, content);
    }

    /**
     * Bridges the upload callback to an Rx subscriber: success emits the result JSON as a string
     * and then completes, failure becomes onError carrying the message, and progress is not
     * reported.
     */
    private void uploadFile(String file, String mToken, String key, final Subscriber subscriber) {
        FZNetManager.getInstance().uploadFile(file, mToken, key, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double percent) {
            }

            @Override
            public void onError(String errMsg) {
                FZLogger.d(errMsg);
                subscriber.onError(new Throwable(errMsg));
            }

            @Override
            public void onSuccess(JSONObject result) {
                subscriber.onNext(result.toString());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 创建一个简单的上传文件的observable
     */
    private Observable<String> createUploadObservable(final String file, final String mToken,
                                                      final String key) {
        // Nothing runs until subscription, and each subscription starts a new upload of the file.
        return Observable.create(subscriber -> uploadFile(file, mToken, key, subscriber));
    }

    @Override
    public void setSupport(final String workId, final int support) {
        // On success the view shows liked when support is 1, and not liked for any other value.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.supportLessonWork(workId, support),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse data) {
                        super.onSuccess(data);
                        view.updateLikeState(support == 1);
                    }
                }
        ));
    }

    @Override
    public void submitComment(String gameId, String audioFile, String content) {
        if(submitting){
            return;
        }
        submitting = true;
        view.showProgress();

        // 上传文件
        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())
                + File.separator + System.currentTimeMillis() + user.uid;

        // The upload key is a folder named by the current day in yyyy-MM-dd, then the current
        // milliseconds followed by the uid, with .aac appended. The JSON string emitted by the
        // upload feeds the comment request through flatMap on the io scheduler, so a failed upload
        // goes straight to the error path and never sends the comment.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                createUploadObservable(audioFile, user.upload_token, fileName + ".aac")
                        .observeOn(Schedulers.io())
                        .flatMap(mCallBack -> requestSubmitWork(gameId, content, mCallBack)),
                new FZNetBaseSubscriber<FZResponse<LessonCommentEntity>>() {

                    // Clears submitting so the user can submit again after a failure.
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                        submitting = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<LessonCommentEntity> response) {
                        // The returned teacher comment is shown directly, without reloading the
                        // detail.
                        view.hideProgress();
                        view.showTeacherComment(response.data);
                        submitting = false;
                    }
                }
        ));
    }

    @Override
    public LessonWorkDetailEntity getWorkDetail() {
        return detailEntity;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        subscriptions.unsubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getLessonWorkDetail(workId),
                new FZNetBaseSubscriber<FZResponse<LessonWorkDetailEntity>>(){

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<LessonWorkDetailEntity> data) {
                        super.onSuccess(data);
                        view.hideProgress();
                        // detailEntity is replaced only when data is present, so an empty response
                        // leaves the earlier cache and the view as they were, apart from hiding
                        // progress.
                        if (data.data != null) {
                            detailEntity = data.data;
                            view.showWorkDetail(data.data);
                        }
                    }
                }
        ));
    }
}
