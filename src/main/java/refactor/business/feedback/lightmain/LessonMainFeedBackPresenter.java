package refactor.business.feedback.lightmain;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import refactor.business.dub.model.FZDubModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

/**
 * Sends a course feedback through course/feedback: the pictures are uploaded one after another
 * first, then the text goes with their storage keys (comma separated). The course type tells the
 * server which screen it came from; subclasses name their own.
 */
public class LessonMainFeedBackPresenter extends FZBasePresenter implements LessonMainFeedBackContract$Presenter {

    private LessonMainFeedBackContract$View view;
    private FZDubModel model;
    private String courseId;
    private String unitId;
    private FZUser user;

    public LessonMainFeedBackPresenter(LessonMainFeedBackContract$View view, FZDubModel model,
                                       String courseId, String unitId) {
        this.view = view;
        this.model = model;
        this.courseId = courseId;
        this.unitId = unitId;
        this.user = FZLoginManager.getInstance().getUser();
        view.setPresenter(this);
    }

    /**
     * The course type sent with the feedback: "1" for the light-lesson course list.
     */
    protected String getClientType() {
        return "1";
    }

    @Override
    public void submitFeedback(String content, List<String> picturePaths) {
        view.showProgress();
        uploadPictures(content, new ArrayList<>(picturePaths), new ArrayList<>());
    }

    private void uploadPictures(String content, List<String> pending, List<String> keys) {
        if (pending.isEmpty()) {
            send(content, keys);
            return;
        }
        String path = pending.remove(0);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        final String key = date + File.separator + System.currentTimeMillis() + user.getStringUid()
                + path.substring(Math.max(0, path.lastIndexOf('.')));
        FZNetManager.getInstance().uploadFile(path, user.upload_token, key, new FZNetManager.UploadCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                keys.add(key);
                uploadPictures(content, pending, keys);
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showToast(error);
            }

            @Override
            public void onProgress(double percent) {
            }
        });
    }

    private void send(String content, List<String> keys) {
        String images = keys.isEmpty() ? "" : TextUtils.join(",", keys);
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.submitCourseFeedback(courseId, unitId, content, null, getClientType(), 0, 0, images),
                new FZNetBaseSubscriber<FZResponse>() {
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
                }));
    }
}
