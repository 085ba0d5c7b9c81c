/*
 * Sends lesson feedback for the course and class captured at construction. When a local audio file
 * is given, it first uploads the file under a generated key with the logged-in user's upload
 * token, then submits feedback that refers to that key. Without one, it submits the text alone. On
 * success, both paths hide progress and call view.onSubmitSuccess.
 */
package refactor.business.feedback.lightlesson;

import com.fz.lib.utils.FZUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import refactor.business.dub.model.FZDubModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class LessonFeedBackPresenter extends FZBasePresenter implements LessonFeedBackContract$Presenter {

    private LessonFeedBackContract$View view;
    private FZDubModel model;
    private String courseId;
    private String classId;
    private FZUser user;

    public LessonFeedBackPresenter(LessonFeedBackContract$View view,
                                FZDubModel model,String courseId,String classId,String lessonItemId) {
        this.view = view;
        this.model = model;
        // Hands itself to the view so that the view can call back into this presenter.
        view.setPresenter(this);
        this.courseId =courseId;
        this.classId =classId;
        // The user is read once, here, and later account changes are not seen; submitFeedback uses
        // its uid and upload token.
        this.user = FZLoginManager.getInstance().getUser();

    }

    @Override
    public void submitFeedback(String comment, String localAudio, int like, int diff) {

        if(!FZUtils.isEmptyString(localAudio)){
            //生成上传 key
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String date = format.format(new Date());
            // The key concatenates the current day as yyyy-MM-dd, File.separator, the current
            // milliseconds and the uid. For uid 42 at millisecond 1700, the part after the
            // separator is '170042'.
            final String key = date + File.separator + System.currentTimeMillis() + user.getStringUid();
            //语音评语
            FZNetManager.getInstance().uploadFile(localAudio, user.upload_token, key, new FZNetManager.UploadCallback() {
                // The feedback request is sent only after the upload succeeds, and it refers to
                // the upload key rather than the local path.
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // 上传成功
                    LessonFeedBackPresenter.this.subscriptions.add(FZNetBaseSubscription.subscribe(
                            model.submitCourseFeedback(courseId, classId, comment, key, "1", like, diff,""), new FZNetBaseSubscriber<FZResponse>(){

                                @Override
                                public void showErrorToast(String msg) {
                                    super.showErrorToast(msg);
                                    view.hideProgress();
                                }

                                @Override
                                public void onSuccess(FZResponse response) {
                                    super.onSuccess(response);
                                    view.hideProgress();
                                    view.onSubmitSuccess();
                                }
                            }
                    ));
                }

                @Override
                public void onError(String error) {
                    // An upload failure ends here: progress is hidden and the error is shown, and
                    // no feedback request is sent.
                    view.hideProgress();
                    view.showToast(error);
                }

                @Override
                public void onProgress(double percent) {
                }
            });
        }else {
            //文字评语
            LessonFeedBackPresenter.this.subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.submitCourseFeedback(courseId, classId, comment, null, "1", like, diff,""), new FZNetBaseSubscriber<FZResponse>(){

                        // The text-only path sends a null audio key; its callbacks hide progress
                        // just as the audio path does.
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                            super.onSuccess(response);
                            view.hideProgress();
                            view.onSubmitSuccess();
                        }
                    }
            ));
        }
    }

}
