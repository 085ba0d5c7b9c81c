/*
 * Publishes a recorded dub in two steps: the local audio file at dubPreview.audioPath is uploaded
 * with the user's upload token under a generated key, and then a show is registered on the server
 * with that key plus the preview's course, task, score and grading data. publishDub drives the
 * chain. The uploading flag blocks overlapping publishes. The view gets progress, errors and the
 * final result carrying the server's show id. subscribe shows the preview before any publish
 * starts.
 */
package refactor.business.dub.lightLessonPreview;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.crash.CrashManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import refactor.AppException;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.FZUploadDubRet;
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

public class LightLessonPreviewPresenter extends FZBasePresenter implements LightLessonPreviewContract$Presenter {
    private LightLessonPreviewContract$View view;
    private DubPreview dubPreview;
    private FZUser user;

    private FZDubModel dubModel;
    private String areaId;
    private double latitude;
    private double longitude;

    private boolean uploading;


    /**
     * Registers itself with the view and reads the logged-in user once here, so the upload token
     * and uid used later are those of the user at construction time.
     */
    public LightLessonPreviewPresenter(LightLessonPreviewContract$View view, FZDubModel dubModel, DubPreview dubPreview) {
        this.view = view;
        this.dubModel = dubModel;
        this.dubPreview = dubPreview;
        view.setPresenter(this);

        user = FZLoginManager.getInstance().getUser();
    }

    /**
     * The duration is an int divided by 1000, so 65400 becomes 65 for dub_duration and "65" for
     * use_time. Album id, report id and zip go out empty and the sign flag goes out as 0. areaId,
     * latitude and longitude are sent with whatever values these fields hold.
     */
    private Observable requestDubUpload(String audioKey) {
        return dubModel.uploadDub("", dubPreview.courseId + "", dubPreview.groupId, dubPreview.taskId,
                dubPreview.contestId, areaId, longitude, latitude, audioKey, dubPreview.role, dubPreview.cooperationId,
                dubPreview.cooperationUid, dubPreview.userPlanId, dubPreview.scoreResult.getScore(),
                0, "", dubPreview.dubDuration / 1000, dubPreview.gradeType, dubPreview.gradeResult,
                "", dubPreview.classGroupId, dubPreview.classTaskId, dubPreview.dubDuration / 1000 + "");
    }

    private void uploadFile(String dubPath, String token, String key,Subscriber subscriber) {
        FZNetManager.getInstance().uploadFile(dubPath, token, key, new FZNetManager.UploadCallback() {
            @Override
            public void onError(String error) {
                FZLogger.d(error);
                CrashManager.reportException(new AppException(error));
                // Failures are logged and reported before being passed on, so the subscriber's
                // error path ends the chain and the show request is never made.
                subscriber.onError(new Throwable(error));
            }

            @Override
            public void onSuccess(JSONObject json) {
                // The upload response is passed on as a JSON string; the next step ignores its
                // content and only needs it as a signal to continue.
                subscriber.onNext(json.toString());
                subscriber.onCompleted();
            }

            @Override
            public void onProgress(double percent) {
            }
        });
    }

    private Observable<String> createUploadObservable(final String path, final String token, final String key) {
        // Nothing is uploaded until the returned observable is subscribed.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            uploadFile(path, token, key, subscriber);
        });
    }

    @Override
    public void publishDub() {
        // Repeated taps while a publish is pending are ignored; the flag is cleared only in the
        // error and success callbacks below.
        if (uploading) return;

        uploading = true;
        view.showProgress();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The key is the formatted day, a path separator, then the current milliseconds and the
        // uid joined without a gap, e.g. the day folder followed by "1700000000000" + "42", before
        // ".aac" is added.
        String filename = format.format(date) + File.separator + System.currentTimeMillis() + user.uid;
        String audioKey = filename + ".aac";

        subscriptions.add(FZNetBaseSubscription.subscribe(createUploadObservable(dubPreview.audioPath, user.upload_token, audioKey)
                        .observeOn(Schedulers.io())
                        .flatMap((String s) -> {
                            return requestDubUpload(audioKey);
                        })
                , new FZNetBaseSubscriber<FZResponse<FZUploadDubRet>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                        uploading = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUploadDubRet> result) {
                        // The show id from the response is stored on the preview so the result
                        // screen receives it.
                        dubPreview.showId = result.data.show_id + "";
                        view.hideProgress();
                        view.showPublishResult(dubPreview);
                        uploading = false;
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showPreview(dubPreview);
    }
}
