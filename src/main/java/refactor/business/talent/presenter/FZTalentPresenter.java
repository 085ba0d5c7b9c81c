/*
 * Runs the talent application form: it loads any earlier application review, requests an auth code
 * for a mobile number, uploads up to three photos into fixed slots, validates the form and submits
 * it. Photo uploads fill photoKeys and photoUrls by slot index. The view reads the URLs through
 * getPhotoUrls, and submitApply joins the non-empty keys into one comma-separated parameter. Each
 * network call shows progress first and hides it on error or success, and a successful submit
 * finishes the hosting activity. The activity is taken from the fragment at construction, so the
 * fragment must already be attached by then.
 */
package refactor.business.talent.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.ArrayList;

import refactor.business.login.model.FZUser;
import refactor.business.talent.contract.FZTalentContract;
import refactor.business.talent.model.FZTalentModel;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTalentPresenter extends FZBasePresenter implements FZTalentContract.Presenter {
    private FZTalentContract.View view;
    private FZTalentModel model;
    private Activity activity;
    /**
     * Three slots, one per photo, holding the upload keys that are submitted; a null slot means
     * that slot has no photo.
     */
    private ArrayList<String> photoKeys;
    /**
     * Parallel to photoKeys: slot i holds the display URL for the key in slot i.
     */
    private ArrayList<String> photoUrls;

    public FZTalentPresenter(FZBaseFragment fragment, FZTalentContract.View view, FZTalentModel model) {
        this.activity = fragment.getActivity();
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);

        // Pre-filled with three nulls because uploadImage and deletePhoto use set(index, ...),
        // which throws on a list that lacks that index; add would shift the slots instead.
        photoKeys = new ArrayList<>();
        photoKeys.add(null);
        photoKeys.add(null);
        photoKeys.add(null);
        photoUrls = new ArrayList<>();
        photoUrls.add(null);
        photoUrls.add(null);
        photoUrls.add(null);
    }

    @Override
    public ArrayList<String> getPhotoUrls() {
        // Returns the field itself, so the view sees later uploads and deletions when
        // refreshPhotos is called.
        return photoUrls;
    }

    @Override
    public void loadCheckInfo() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getApplyReview(),
                new FZNetBaseSubscriber<FZResponse<FZTalentApplyReview>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZTalentApplyReview> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        FZTalentApplyReview data = response.data;
                        if (data != null) {
                            view.showApplyReview(data);
                        }
                    }
                }));
    }

    @Override
    public void sendAuthCode(String mobile) {
        view.showProgress();
        // Passes fixed values for the isReset, type and c_type arguments; only the mobile number
        // varies.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAuthCode(mobile, 1, 0, 0),
                new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZAuthCodeInfo> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        FZAuthCodeInfo authCodeInfo = response.data;
                        // The data is passed to the view even when null, unlike loadCheckInfo,
                        // which skips null data.
                        view.showAuthCode(authCodeInfo);
                    }
                }));
    }

    @Override
    public void submitApply(String realName, String mobile, String code) {
        view.showProgress();
        StringBuffer sb = new StringBuffer();
        // Empty and null slots are skipped, so keys ["a", null, "c"] give "a,c," before trimming.
        for (String key : photoKeys) {
            if (TextUtils.isEmpty(key)) continue;
            sb.append(key);
            sb.append(",");
        }
        // Drops the trailing comma, so "a,c," becomes "a,c". With no keys the buffer is empty and
        // the result is "", which avoids calling substring(0, -1).
        String photoKey = TextUtils.isEmpty(sb.toString()) ? "" : sb.substring(0, sb.length() - 1).toString();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitTalentApply(realName, mobile, code, photoKey),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        view.showToast(R.string.commite_successfully);
                        // Only a successful submit closes the screen; the error path leaves the
                        // form open for another try.
                        activity.finish();
                    }
                })
        );
    }

    @Override
    public void uploadImage(final int index, File file) {
        FZAppUtils.uploadFile(activity, file.getPath(),
                FZLoginManager.getInstance().getUser().upload_pictoken, new CallBack() {
                    @Override
                    public void onProcess(long current, long total) {}

                    @Override
                    public void onSuccess(UploadCallRet ret) {
                        // A null result leaves the slot unchanged and skips the refresh.
                        if (ret != null) {
                            photoKeys.set(index, ret.getKey());
                            // The display URL is the user's img_url prefix with the returned key
                            // appended, so prefix "p/" and key "k1" give "p/k1".
                            photoUrls.set(index, FZLoginManager.getInstance().getUser().img_url + ret.getKey());
                            view.refreshPhotos();
                        }
                    }

                    @Override
                    public void onFailure(CallRet ret) {
                        view.showToast(activity.getString(R.string.text_upload_failcode) + ret.getStatusCode());
                    }
                });
    }

    @Override
    public void refreshStatus() {
        // 基本信息是否填写完整
        FZUser user = FZLoginManager.getInstance().getUser();
        // Base info counts as complete only when avatar, nickname, birthday and signature are
        // non-empty and sex and station are non-zero; any missing item reports false.
        if (TextUtils.isEmpty(user.avatar)) {
            view.setBaseInfoComplete(false);
        } else if(TextUtils.isEmpty(user.nickname)) {
            view.setBaseInfoComplete(false);
        } else if(user.sex == 0) {
            view.setBaseInfoComplete(false);
        } else if(TextUtils.isEmpty(user.birthday)) {
            view.setBaseInfoComplete(false);
        } else if(TextUtils.isEmpty(user.signature)) {
            view.setBaseInfoComplete(false);
        } else if(user.station == 0) {
            view.setBaseInfoComplete(false);
        } else {
            view.setBaseInfoComplete(true);
        }
    }

    @Override
    public boolean checkInput(boolean infoComplete, String trueName, String mobile, String authCode) {
        // Checks run in this order and stop at the first failure, so only one toast shows, and
        // profile completeness is checked before any form field.
        if (!infoComplete) {
            view.showToast(R.string.complete_base_info);
            return false;
        }
        if (TextUtils.isEmpty(trueName)) {
            view.showToast(R.string.true_name_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            view.showToast(R.string.mobile_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(authCode)) {
            view.showToast(R.string.toast_check_code);
            return false;
        }
        return true;
    }

    @Override
    public void deletePhoto(int index) {
        // Clears slot index's key and URL so the old photo is neither shown nor submitted. index
        // must be 0 to 2.
        photoKeys.set(index, null);
        photoUrls.set(index, null);
        view.refreshPhotos();
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
}
