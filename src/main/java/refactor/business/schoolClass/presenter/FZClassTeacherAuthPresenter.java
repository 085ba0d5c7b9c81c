/*
 * Submits teacher verification in two steps. The photo is uploaded through FZNetManager with the
 * user's upload_pictoken. Only when the upload succeeds are the form fields and the upload path
 * sent with submitCertification. uploadPath is shared with unsubscribe, which cancels the pending
 * upload by that path. Progress is shown at the start and hidden on each path that ends the flow.
 */
package refactor.business.schoolClass.presenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.contract.FZClassTeacherAuthContract$Presenter;
import refactor.business.schoolClass.contract.FZClassTeacherAuthContract$View;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZClassTeacherAuthPresenter extends FZBasePresenter implements FZClassTeacherAuthContract$Presenter {
    private FZClassTeacherAuthContract$View view;
    private FZSchoolClassModel schoolClassModel;
    private String uploadPath;
    private FZUser user;

    public FZClassTeacherAuthPresenter(FZClassTeacherAuthContract$View view) {
        this.view = FZUtils.requireNonNull(view);
        this.schoolClassModel = new FZSchoolClassModel();
        // The user is captured once, so uid and upload_pictoken come from this snapshot for every
        // submission.
        this.user = FZLoginManager.getInstance().getUser();
    }

    @Override
    public void submitAuth(final String dv_school, final String name, final String dv_grade, final String dv_college, final String duty, String filePath) {
        view.showProgress();
        //生成图片的上传路径
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The path is the day as yyyy-MM-dd, a file separator, the current milliseconds followed
        // directly by uid, and ".jpg". Each call overwrites the field.
        uploadPath = format.format(new Date()) + File.separator + System.currentTimeMillis() + user.uid + ".jpg";

        System.out.println(uploadPath);
        //上传图片
        FZNetManager.getInstance().uploadFile(filePath, user.upload_pictoken, uploadPath, new FZNetManager.UploadCallback() {
            @Override
            public void onProgress(double rate) {

            }

            @Override
            public void onSuccess(JSONObject data) {
                //提交老师认证信息
                subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.submitCertification(dv_school, name, dv_grade, dv_college, duty, uploadPath), new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        // Success is shown for any response that reaches onSuccess. The response
                        // status is not checked.
                        view.showAuthSuccess();
                    }
                }));
            }

            @Override
            public void onError(String errorMsg) {
                // A failed upload reports failure and sends no certification request.
                view.showAuthFailed();
                view.hideProgress();
            }
        });
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // After the base unsubscribe, the upload started by the most recent submitAuth is
        // cancelled by its path.
        FZNetManager.getInstance().cancelUpload(uploadPath);
    }
}
