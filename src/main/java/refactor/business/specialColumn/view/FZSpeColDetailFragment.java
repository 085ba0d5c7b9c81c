/*
 * Shows one special column above its comments, through the comment base fragment and the
 * presenter. A header view holder shows the column and its reward users, and its follow and reward
 * buttons call back into this fragment. A reward view is made once, only for a column that can be
 * rewarded; a successful reward makes the presenter reload the users. Sharing opens a dialog with
 * two icons, maps the chosen one to a ShareProxy platform code and sends a tracking event. Likes,
 * replies, rewards and column views also send events.
 */
package refactor.business.specialColumn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.dub.common.ToastShareCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.commentDetail.CommentType;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.model.FZUser;
import refactor.business.specialColumn.contract.FZSpeColDetailContract$IPresenter;
import refactor.business.specialColumn.contract.FZSpeColDetailContract$IView;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColDetailHeaderVH;
import refactor.common.baseUi.FZRewardView;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.view.FZBaseCommentFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSpeColDetailFragment extends FZBaseCommentFragment<FZSpeColDetailContract$IPresenter> implements FZSpeColDetailContract$IView {

    /**
     * Created in onCreateView(), so showUsers() and showSpecialCol() rely on the view existing
     * before the presenter delivers data.
     */
    FZSpecialColDetailHeaderVH headerVH;
    /**
     * Null until a rewardable column is shown; after that the same instance is reused.
     */
    FZRewardView rewardView;

    @Override
    public void showUsers(List<FZUser> users) {
        // A null or empty list leaves the users already in the header.
        if (users != null && users.size() > 0) headerVH.showRewardUsers(users);
    }

    @Override
    public void onSupportClick(FZIComment comment) {
        super.onSupportClick(comment);
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("event_type", "点击");
        sensorsMap.put("page", "专栏");
        sensorsMap.put("page_title", mPresenter.getSpecialCol().title);
        sensorsMap.put("elements_type", "icon");
        sensorsMap.put("elements_content", "点赞");
        FZSensorsTrack.trackEvent("app_page_click", sensorsMap);
    }

    @Override
    protected CommentType getCommentType() {
        return CommentType.SPECIAL_COLUMN;
    }

    @Override
    public boolean handleBackPressed() {
        // If the base class returns false, this returns false at once; otherwise the reward view
        // decides, and with no reward view the result is true.
        if (!super.handleBackPressed()) return false;
        return rewardView == null || rewardView.handleBackPressed();
    }

    private void shareWithIcon(ShareEntity shareEntity, IShareIcon iShareIcon) {
        // ShareProxy platform code for the chosen icon, -1 if none
        int platform;
        // The dialog only offers WECHAT and CIRCLE, so in practice platform is 3 or 4.
        switch ((ShareIcon) iShareIcon) {
            case WECHAT:
                platform = 3;
                break;
            case QQ:
                platform = 1;
                break;
            case DING:
                platform = 7;
                break;
            case QZONE:
                platform = 2;
                break;
            case WEIBO:
                platform = 5;
                break;
            case CIRCLE:
                platform = 4;
                break;
            default:
                platform = -1;
                break;
        }
        // With -1 nothing is shared, but the share event below is still sent.
        if (platform > 0) {
            ShareProxy.getInstance().share(mActivity, platform, shareEntity, new ToastShareCallback(mActivity));
        }
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("video_title", mPresenter.getSpecialCol().title);
        sensorsMap.put("share_title", shareEntity.title);
        // The share method is recorded as the icon's localized title.
        sensorsMap.put("share_manner", getString(iShareIcon.getTitleResId()));
        sensorsMap.put("share_classify", "专栏");
        FZSensorsTrack.trackEvent("share", sensorsMap);
    }

    @Override
    public void onShareClick() {
        // Share does nothing until the presenter has loaded the column.
        if (mPresenter.getSpecialCol() == null) return;
        final FZSpecialCol specialCol = mPresenter.getSpecialCol();

        ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = specialCol.share_pic;
        shareEntity.title = specialCol.share_title;
        shareEntity.summary = specialCol.share_description;
        shareEntity.url = specialCol.share_url;

        FZGroupShareInfo entity = new FZGroupShareInfo();
        entity.type = 14;
        entity.title = specialCol.share_title;
        entity.content = specialCol.share_description;
        entity.picture = specialCol.share_pic;
        entity.id = specialCol.id + "";
        new ShareDialog.Builder()
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .setListener(iShareIcon -> shareWithIcon(shareEntity, iShareIcon))
                .build(mActivity).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The header's follow button goes to the presenter; the reward button only works once
        // showSpecialCol() has created rewardView.
        addHeaderHolder(headerVH = new FZSpecialColDetailHeaderVH(new FZSpecialColDetailHeaderVH.SpecialColDetailHeaderListener() {
            @Override
            public void onFollow(FZSpecialCol specialCol) {
                mPresenter.updateFollow();
            }

            @Override
            public void onReward(FZSpecialCol specialCol) {
                if (rewardView != null) rewardView.show();
            }
        }));
        initBottomBar(false, true, true);
        clearInputText();
        // Pull-to-refresh is turned off for this page.
        refreshView.setRefreshEnable(false);
        return view;
    }

    @Override
    public void showReplySuccess(FZIComment comment) {
        super.showReplySuccess(comment);
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("column_name", mPresenter.getSpecialCol().title);
        FZSensorsTrack.trackEvent("column_comment", sensorsMap);
    }

    @Override
    public void showSpecialCol(FZSpecialCol specialCol, List<FZUser> users) {
        headerVH.updateView(specialCol, 0);
        if (specialCol.canReward()) {
            // uid and id are parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            if (rewardView == null)
                rewardView = new FZRewardView(mActivity, Integer.parseInt(specialCol.uid), Integer.parseInt(specialCol.id), new FZRewardView.RewardViewListener() {
                    @Override
                    public void onRewardSuccess(String amount) {
                        // The presenter reloads the users and then calls showUsers() with the new
                        // list.
                        mPresenter.refreshUsers();
                        Map<String, Object> sensorsMap = new HashMap<>();
                        sensorsMap.put("amount_of_reward", amount);
                        sensorsMap.put("column_name", specialCol.title);
                        FZSensorsTrack.trackEvent("column_reward", sensorsMap);
                    }
                    @Override
                    public void hideLoading() {
                        hideProgress();
                    }
                    @Override
                    public void showLoading() {
                        showProgress();
                    }
                });
            // Reward users appear only for columns that can be rewarded.
            showUsers(users);
        }
        updateCollectButton(specialCol.isCollect());
        FZSensorsTrack.trackEventVarargs("week_special _column", "column_name", specialCol.title + "");
    }

}
