/*
 * Drives one row of the VIP grade-privilege list: it binds a GradePrivilegeBean into icon, text
 * and button views, and turns taps on the row's buttons into presenter calls, navigation or share
 * dialogs. The constructor fixes the user's level, VIP and expiry flags once. bindData() then
 * derives the unlock state, status, isUsed, levelId, codeId and pageTab from the bean, and
 * onClick() and the two share dialogs read those fields back. findView() must run before
 * bindData(), since binding writes to the views it looks up and it also makes this holder the
 * listener for all three buttons. Most actions are also reported to the track service as click or
 * share events.
 */
package com.fz.module.viparea.vh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.contract.VipGradePrivilegeContract$Presenter;
import com.fz.module.viparea.data.javabean.GradePrivilegeBean;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.GiftCardShareActivity;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.ui.VipGradePrivilegeFragment;
import com.fz.module.viparea.utils.ShareUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holder for one grade-privilege row. bindData() maps bean.remark to status (0 avatar frame, 1
 * certificate, 2 gift card, 3 sign card), and onClick() branches on that status.
 */
public class VipGradePrivilegeItemVH extends MyBaseViewHolder<GradePrivilegeBean> implements View.OnClickListener {

    /**
     * Fixed when the holder is created, so every download from this holder's certificate dialog
     * reuses one file name, and a later save replaces the earlier file.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis());

    ImageView iconImage;

    TextView nameText;

    TextView descriptionText;

    ImageView showImage;

    TextView nextText;

    LinearLayout nextLayout;

    VipGradePrivilegeFragment fragment;
    UserService userService;
    VipGradePrivilegeContract$Presenter presenter;
    LoaderOptions loaderOptions;

    TextView nextText1;

    TextView nextText2;

    GradePrivilegeBean gradeBean;

    int userLevel;

    boolean isVip;

    boolean isExpired;

    int levelId;

    boolean isUsed;

    int status; //0 头像框，1 证书，2 会员礼品卡，3 补签卡
    String codeId;

    boolean isUnlocked;

    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    String pageTab;

    public VipGradePrivilegeItemVH(VipGradePrivilegeFragment fragment, UserService userService, int userLevel, VipGradePrivilegeContract$Presenter presenter) {
        this.fragment = fragment;
        this.userService = userService;
        this.userLevel = userLevel;
        this.isVip = userService.isVip();
        // Expired means not VIP now but with a recorded end time; e.g. isVip false with end time 1
        // gives true, while a user who never had VIP (end time 0) gives false. These flags are
        // read once here, so a holder keeps them even if the user's VIP state changes later.
        this.isExpired = !isVip && userService.getVipEndTime() > 0;
        this.presenter = presenter;
        // One options object serves both images, and bindData() changes its URL before each display
        // call.
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
        // Fills mDependence from its route through ARouter autowiring; this must happen before any
        // click reaches mDependence.clearVipCache().
        ARouter.getInstance().inject(this);
        trackService = ServiceProvider.getInstance().getTrackService();
    }

    private TrackService trackService;

    /**
     * pageTab is set in bindData(), so clicks are tracked under the tab of the last bound row.
     */
    private void trackClick(String elementsContent) {
        // Each event carries the fixed page and click type, the current pageTab and the caller's
        // label.
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "会员等级特权详情页");
        map.put("page_tab", pageTab);
        map.put("elements_content", elementsContent);
        trackService.trackEvent("app_page_click", map);
    }

    /**
     * 保存图片到文件
     */
    private void saveBitmap(Bitmap bitmap, String path, String imageName, boolean isAdd) {
        // Write errors are only printed. The toast, gallery insert and scan below run only when
        // isAdd is true and the file was written.
        boolean saved = false;
        try {
            // mkdirs() also creates missing parent directories; its result is not checked, so a
            // failure surfaces as FileNotFoundException from the stream below.
            File dirPath = new File(path);
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            File file = new File(path, imageName + ".jpg");
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            try {
                // Quality 100 is the top of JPEG's 0 to 100 range; the finally block closes the
                // stream even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Reached only when writing, flushing and closing all succeed.
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (isAdd && saved) {// 将截图插入到系统图库
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            try {
                // A failed gallery insert is only printed, and the scan broadcast below is still
                // sent.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, imageName + ".jpg", "description");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 通知媒体库扫描
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                    + new File(path, imageName + ".jpg").getPath())));
        }
    }

    /**
     * Shares the certificate image held by the fragment as a picture; one ShareEntity is built
     * here and reused by every icon tap while the dialog is open.
     */
    private void showShareDialog() {
        Bitmap bitmap = Bitmap.createBitmap(fragment.certificateBitmap);
        if (bitmap == null) {
            return;
        }

        ShareEntity entity = new ShareEntity();
        entity.bitmap = bitmap;
        entity.summary = "";
        entity.title = "";
        entity.shareType = 1;
        entity.url = "http://android.myapp.com/myapp/detail.htm?apkName=com.prilavex.peiyin";
        // The icons appear in the order they are added here.
        com.fz.module.common.ui.share.ShareDialog dialog = new com.fz.module.common.ui.share.ShareDialog.Builder()
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .addIcon(ShareIcon.DING)
                .addIcon(ShareIcon.QQ)
                .addIcon(ShareIcon.QZONE)
                .addIcon(ShareIcon.DOWNLOAD)
                .setListener(new ShareListener() {
                    @Override
                    public void onShareIconClick(IShareIcon icon) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("share_classify", "会员等级证书");
                        String shareManer = "";
                        int shareType = 0;
                        // Maps each icon to a ShareProxy platform code: QQ 1, QZone 2, WeChat 3,
                        // moments 4, DingTalk 7. DOWNLOAD keeps 0 because it saves the bitmap
                        // locally instead, and an unlisted icon leaves the manner empty and the
                        // code 0.
                        switch ((ShareIcon) icon) {
                            case DOWNLOAD:
                                saveBitmap(entity.bitmap, ShareUtils.imagePath, timestamp, true);
                                shareManer = "下载";
                                shareType = 0;
                                break;
                            case QZONE:
                                shareType = 2;
                                shareManer = "QQ空间";
                                break;
                            case CIRCLE:
                                shareType = 4;
                                shareManer = "朋友圈";
                                break;
                            case QQ:
                                shareType = 1;
                                shareManer = "QQ";
                                break;
                            case WECHAT:
                                shareType = 3;
                                shareManer = "微信";
                                break;
                            case DING:
                                shareType = 7;
                                shareManer = "钉钉";
                                break;

                        }
                        // The share event is sent for every icon, download included, before any
                        // platform share starts.
                        map.put("share_manner", shareManer);
                        trackService.trackEvent("share", map);
                        // Code 0 means no platform share, so a download ends after saving.
                        if (shareType > 0) {
                            ShareProxy.getInstance().share(mContext, shareType, entity, new ToastShareCallback(mContext) {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                }
                            });
                        }
                    }
                })
                .build(mContext);
        dialog.show();
    }

    /**
     * Builds a link share of gradeBean.share_url with the launcher icon as its picture; it reads
     * gradeBean, so the row must have been bound first.
     */
    private void showGiftShareDialog() {
        ShareEntity entity = new ShareEntity();
        entity.bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher, null);
        entity.summary = "玩配音学英语，趣味十足，随时随地，想学就学";
        // unit_str fills the %s in the card title.
        entity.title = String.format("送你一张【趣配音%s会员礼品卡】，快去领取吧", gradeBean.unit_str);
        entity.shareType = 0;
        entity.url = gradeBean.share_url;
        ShareDialog dialog = new ShareDialog(mContext, new ShareDialog.ShareListener() {
            @Override
            public void onItemSelected(ShareDialog.ShareItem item) {
                Map<String, Object> map = new HashMap<>();
                map.put("share_classify", "会员等级礼品卡");
                String shareManer = "";
                int shareType = 0;
                // Uses the same platform codes as the certificate dialog. IMAGE instead opens
                // GiftCardShareActivity with the card image, unit and URL, and leaves the code at
                // 0, so no link share follows.
                switch (item) {
                    case IMAGE:
                        GiftCardShareActivity.getStartIntent(mContext, gradeBean.share_image, gradeBean.unit_str, gradeBean.share_url).start();
                        shareManer = "图片分享";
                        break;
                    case QZONE:
                        shareType = 2;
                        shareManer = "QQ空间";
                        break;
                    case FRIENDS:
                        shareType = 4;
                        shareManer = "朋友圈";
                        break;
                    case QQ:
                        shareType = 1;
                        shareManer = "QQ";
                        break;
                    case WECHAT:
                        shareType = 3;
                        shareManer = "微信";
                        break;
                    case DINGDING:
                        shareType = 7;
                        shareManer = "钉钉";
                        break;
                }
                map.put("share_manner", shareManer);
                trackService.trackEvent("share", map);
                if (shareType > 0) {
                    ShareProxy.getInstance().share(mContext, shareType, entity, new ToastShareCallback(mContext) {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                        }
                    });
                }
            }
        });
        // Items are shown in this order, starting with the image share.
        dialog.addItem(ShareDialog.ShareItem.IMAGE).addItem(ShareDialog.ShareItem.WECHAT).addItem(ShareDialog.ShareItem.FRIENDS).addItem(ShareDialog.ShareItem.DINGDING)
                .addItem(ShareDialog.ShareItem.QQ).addItem(ShareDialog.ShareItem.QZONE);
        dialog.show();
    }

    /**
     * Stores the bean, loads its images and sets the button from remark. Locked rows get a
     * disabled grey label; unlocked rows pick a label from isUsed, isExpired and, for gift cards,
     * is_active. A remark other than the four handled leaves status and pageTab from the previous
     * bind.
     */
    @Override
    public void bindData(GradePrivilegeBean bean, int position) {
        this.gradeBean = bean;
        // loaderOptions is shared, so setUrl must come right before each display call; the next
        // setUrl replaces this URL.
        MyImageLoader.getMyImageLoader().display(iconImage, loaderOptions.setUrl(bean.pic));
        // Certificate images are chosen further down from isUsed, so the generic load is skipped
        // for them.
        if (!"certificate".equals(bean.remark)) {
            MyImageLoader.getMyImageLoader().display(showImage, loaderOptions.setUrl(bean.share_image));
        }
        nameText.setText(bean.title);
        descriptionText.setText(bean.description);
        // is_use equal to 1 means used; any other value counts as unused.
        this.isUsed = (bean.is_use == 1);
        this.levelId = bean.level_id;

        // A row unlocks at or below the user's level; e.g. userLevel 3 unlocks levelId 1 to 3, and
        // levelId 4 stays locked.
        isUnlocked = this.userLevel >= this.levelId;

        // Each branch below sets only some of these properties, so this reset stops a previous
        // bean's colour, visibility or enabled state from carrying over.
        nextText.setTextColor(Color.parseColor("#AF7A3C"));
        nextText.setVisibility(View.VISIBLE);
        nextText.setEnabled(true);
        nextLayout.setVisibility(View.GONE);

        if ("avatar_frame".equals(bean.remark)) { //头像框
            pageTab = "等级头像框";
            status = 0;
            if (!isUnlocked) {
                nextText.setEnabled(false);
                nextText.setText("未解锁");
                nextText.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                // For avatar frames, used is checked before expired: a used frame shows the
                // backpack label even for an expired user.
                if (isUsed) {
                    nextText.setText("去背包查看");
                } else if (isExpired) {
                    nextText.setText("重新激活");
                } else {
                    nextText.setText("立即领取");
                }
            }
        } else if ("certificate".equals(bean.remark)) { //证书
            pageTab = "登记证书";
            status = 1;
            if (!isUnlocked) {
                nextText.setEnabled(false);
                nextText.setText("未解锁");
                nextText.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                if (isUsed) {
                    nextText.setText(R.string.show_off);
                } else {
                    nextText.setText("一键生成");
                }
            }
            // A used certificate is drawn by the fragment; clearing the view first keeps an
            // earlier image from showing while requestShareImage fills it.
            if (isUsed) {
                showImage.setImageBitmap(null);
                fragment.requestShareImage(showImage);
            } else {
                MyImageLoader.getMyImageLoader().display(showImage, loaderOptions.setUrl(bean.share_image));
            }
        } else if ("vip".equals(bean.remark)) { //会员礼品卡
            pageTab = "会员礼品卡";
            status = 2;
            if (!isUnlocked) {
                nextText.setText("未解锁");
                nextText.setEnabled(false);
                nextText.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                // For gift cards, expiry is checked before use, the reverse of the avatar-frame
                // order.
                if (isExpired) {
                    nextText.setText("重新激活");
                } else if (isUsed && bean.is_active != 1) {
                    nextLayout.setVisibility(View.VISIBLE);
                    nextText.setVisibility(View.GONE);
                } else if (isUsed && bean.is_active == 1) {
                    nextText.setText("已使用");
                    nextText.setEnabled(false);
                    nextText.setTextColor(Color.parseColor("#BEBEBE"));
                } else {
                    nextText.setText("立即领取");
                }
            }

            // Kept for onExchangeClick when nextText1 is tapped.
            codeId = bean.code_id;

        } else if ("sign_card".equals(bean.remark)) { //补签卡
            pageTab = "补签卡";
            status = 3;
            if (!isUnlocked) {
                nextText.setEnabled(false);
                nextText.setText("未解锁");
                nextText.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                // A used sign card shows a disabled, grey "claimed" label, even for an expired
                // user.
                if (isUsed) {
                    nextText.setEnabled(false);
                    nextText.setText("已领取");
                    nextText.setTextColor(Color.parseColor("#BEBEBE"));
                } else if (isExpired) {
                    nextText.setText("重新激活");
                } else {
                    nextText.setText("立即领取");
                }
            }
        }
    }

    @Override
    public void findView(View view) {
        iconImage = (ImageView) view.findViewById(R.id.iv_icon);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        descriptionText = (TextView) view.findViewById(R.id.tv_description);
        showImage = (ImageView) view.findViewById(R.id.iv_show);
        nextText = (TextView) view.findViewById(R.id.tv_next);
        nextLayout = (LinearLayout) view.findViewById(R.id.ll_next);

        nextText1 = (TextView) view.findViewById(R.id.tv_next1);
        nextText2 = (TextView) view.findViewById(R.id.tv_next2);
        // All three buttons share this holder as their listener, and onClick tells them apart by
        // identity.
        nextText.setOnClickListener(this);
        nextText1.setOnClickListener(this);
        nextText2.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_grade_privilege_item;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users are sent to login before any other check, and no click event is tracked
        // for them.
        if (!userService.isLogin()) {
            Router.getInstance().openLogin(true);
            return;
        }
        if (v == nextText) {
            // Certificates skip the reactivation path, so an expired user with an unlocked
            // certificate still generates or shares it.
            if (isExpired && status != 1) {
                trackClick("重新激活");
                // The second argument is 0 for a general VIP who is not SVIP and 1 otherwise; e.g.
                // isGeneralVip true and isSVip false gives 0.
                VipCenterActivity.createJump(mContext, userService.isGeneralVip() && !userService.isSVip() ? 0 : 1, "会员等级特权").start();
            } else {
                // status and isUsed come from the last bindData() call on this holder.
                if (status == 0) {
                    if (this.isUsed) {
                        mDependence.clearVipCache();
                        trackClick("去背包查看");
                    } else {
                        presenter.getAvatarFrame();
                        trackClick("立即领取");
                    }
                } else if (status == 1) {
                    if (this.isUsed) {
                        showShareDialog();
                        trackClick("炫耀一下");
                    } else {
                        // An unused certificate hands levelId to the presenter; this branch sends
                        // no click event.
                        presenter.onTabSelected(levelId);
                    }
                } else if (status == 2) {
                    // Gift cards and sign cards call different presenter methods but both track
                    // the claim label.
                    presenter.loadMore();
                    trackClick("立即领取");
                } else if (status == 3) {
                    presenter.loadPrivileges();
                    trackClick("立即领取");
                }
            }
        } else if (v == nextText1) {
            // Uses the codeId stored by the last gift-card bind.
            presenter.onExchangeClick(codeId);
            trackClick("自己使用");
        } else if (v == nextText2) {
            showGiftShareDialog();
            trackClick("赠送好友");
        }
    }
}
