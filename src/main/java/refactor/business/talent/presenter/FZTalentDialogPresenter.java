/*
 * Drives the talent dialog: loadCheckInfo fetches the user's talent check info, shows it and
 * stores it in a field, and shareTalent later builds a share from that stored data. shareTalent
 * returns at once until a load has succeeded with non-null data, so the load must come first. The
 * logged-in user is read once at construction and is used for the share summary and the cache key.
 * Network subscriptions go into the base presenter's subscriptions collection so that unsubscribe
 * can release them.
 */
package refactor.business.talent.presenter;

import android.app.Activity;

import com.feizhu.publicutils.CacheUtils;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.ShareUtils;

import refactor.business.login.model.FZUser;
import refactor.business.talent.contract.FZTalentDialogContract;
import refactor.business.talent.model.FZTalentModel;
import refactor.business.talent.model.bean.FZTalentCheckInfo;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

public class FZTalentDialogPresenter extends FZBasePresenter implements FZTalentDialogContract.Presenter {
    private FZTalentDialogContract.View view;
    private FZTalentModel model;
    /**
     * Set from each successful response, including a response whose data is null; shareTalent's
     * guard depends on this field.
     */
    private FZTalentCheckInfo checkInfo;
    private ShareUtils shareUtils;
    private FZUser user;

    public FZTalentDialogPresenter(FZTalentDialogContract.View view, FZTalentModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        user = FZLoginManager.getInstance().getUser();
    }

    public void loadCheckInfo() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCheckInfo(),
                new FZNetBaseSubscriber<FZResponse<FZTalentCheckInfo>>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        // Progress is hidden on this error path as well as in onSuccess.
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZTalentCheckInfo> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        // Assigned even when the data is null, which clears any earlier info and
                        // makes shareTalent return early.
                        checkInfo = response.data;
                        if (checkInfo != null) {
                            view.showCheckInfo(checkInfo);
                        }
                    }
                }));
    }

    public void shareTalent(Activity activity) {
        if (checkInfo == null) return;

        // 分享
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = checkInfo.talent_head_img;
        shareEntity.bitmap = FZAppUtils.drawableToBitmap(activity.getResources().getDrawable(R.drawable.popup_img_master_success));
        shareEntity.title = activity.getString(R.string.share_main_title);
        // The summary string is formatted with the user's nickname as its argument.
        shareEntity.summary = activity.getString(R.string.share_second_title, user.nickname);
        shareEntity.url = checkInfo.talent_share_url;
        if (shareUtils == null) {
            shareUtils = new ShareUtils(activity, shareEntity, true);
            shareUtils.setAppTagEnabled(true);
        }
        shareUtils.showShareDialog();

        // 已上报过分享时记录日志
        if (CacheUtils.getBoolean(IShowDubbingApplication.getInstance(), "file_common", "key_is_talent_shared:" + user.uid, false)) {
            FZLog.logTaggedMessage(tag, user.uid + "：已上报分享");
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
