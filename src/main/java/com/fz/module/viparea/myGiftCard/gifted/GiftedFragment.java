/*
 * Shows the list of gift cards the user has given away and turns row actions into presenter calls
 * or dialogs. Each row is a GiftedCardVH. Its listener asks for confirmation before a take-back,
 * and it sends a reminder through the presenter or falls back to a share dialog when the giver has
 * no nickname. It also opens the receiver's home page. The presenter reports back through the
 * GiftedContract$View methods, which update single adapter rows, show or dismiss the shared wait
 * dialog, or show a dialog or a toast.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareCallback;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.myGiftCard.BaseGiftCardListFragment;
import com.pelbelor.commonadapter.BaseViewHolder;

public class GiftedFragment extends BaseGiftCardListFragment<GiftedContract$Presenter, GiftedCard>
        implements GiftedContract$View {

    /**
     * Filled during onCreate by route path; it is null before then.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mVipAreaDependence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the wait dialog when the view goes away, so a request still in flight does not
        // leave it showing over a page that no longer exists.
        hideProgress();
    }

    @Override
    public void onItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void showNotifySuccess() {
        // Single-button dialog telling the user that the friend was notified by an in-app message;
        // the presenter shows it after a successful remind.
        new MainDialog.Builder(activity)
                .setButtonsVisible(true)
                .setSingle(R.string.module_viparea_sure, null)
                .setContentText("已通过小趣君消息通知您的好友！")
                .create()
                .show();
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BaseViewHolder<GiftedCard> createItemViewHolder() {
        return new GiftedCardVH(new GiftedCardVH.GiftedCardListener() {
            @Override
            public void onTakeBackClick(GiftedCard card) {
                showTakeBackDialog(card);
            }

            @Override
            public void onRemindClick(GiftedCard card) {
                // A card with no giver nickname, which the row shows with a placeholder name, is
                // handled by sharing instead of an in-app reminder; otherwise the presenter sends
                // the reminder.
                if (FZUtils.isEmpty(card.getGiverNickname())) {
                    showShareDialog(card);
                } else {
                    presenter.remind(card);
                }
            }

            @Override
            public void onGiveUserClick(GiftedCard card) {
                // Opens the home page of the user whose uid received the card.
                Router.getInstance().openUserHome(card.getReceiveUid());
            }
        });
    }

    /**
     * Take-back only goes ahead after the user confirms with the right button; cancel does
     * nothing.
     */
    private void showTakeBackDialog(final GiftedCard card) {
        new MainDialog.Builder(activity)
                .setButtonsVisible(true)
                .setContentText("是否确定收回所选礼品卡？")
                .setLeft(R.string.lib_ui_cancel, null)
                .setRight(R.string.module_viparea_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.takeBack(card);
                    }
                })
                .create().show();
    }

    private void showShareDialog(final GiftedCard card) {
        ShareDialog shareDialog = new ShareDialog(activity, new ShareDialog.ShareListener() {
            @Override
            public void onItemSelected(ShareDialog.ShareItem type) {
                // 分享平台类型
                int shareType = 0;
                // Maps the chosen item to ShareProxy's platform code; any item other than the
                // three added below keeps 0.
                if (type == ShareDialog.ShareItem.WECHAT) {
                    shareType = 3;
                } else if (type == ShareDialog.ShareItem.QQ) {
                    shareType = 1;
                } else if (type == ShareDialog.ShareItem.DINGDING) {
                    shareType = 7;
                }
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.title = "送你一张【" + card.getTitle() + "】，快去领用吧";
                shareEntity.summary = "玩配音学英语，趣味十足，随时随地，想学就学";
                // The shared link is the card's image URL, which GiftedPresenter fills from the
                // entity's share_url.
                shareEntity.url = card.getImageUrl();
                shareEntity.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.module_viparea_ic_share_icon);
                // The share result callbacks are empty, so success, cancel and failure all leave
                // the screen unchanged.
                ShareProxy.getInstance().share(activity, shareType, shareEntity, new ShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {

                    }
                });
            }
        });
        // Only these three items are offered, matching the three cases mapped above.
        shareDialog.addItem(ShareDialog.ShareItem.WECHAT)
                .addItem(ShareDialog.ShareItem.QQ)
                .addItem(ShareDialog.ShareItem.DINGDING);
        shareDialog.show();
    }
}
