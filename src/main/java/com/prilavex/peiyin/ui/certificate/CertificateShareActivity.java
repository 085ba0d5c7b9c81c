/*
 * Full-screen share page for one match or plan certificate. onCreate injects the track service,
 * reads the bean from the "cert" extra, renders it into certContainer and builds a horizontal list
 * from shareIcons. A click on the list builds a ShareEntity once and attaches a bitmap decoded
 * from the certificate image file. It then dispatches on the item's id to a share channel, saving
 * to the album, or sharing to a group. getCertImageFile renders certContainer to a PNG named after
 * the certificate number and reuses that file once it exists, so the album copy and every share
 * use the same image.
 */
package com.prilavex.peiyin.ui.certificate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionSDK;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZBitmapUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.databinding.ActivityCertificateShareBinding;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.prilavex.peiyin.ui.certificate.vh.MatchCertVH;
import com.prilavex.peiyin.ui.certificate.vh.PlanCertifficateVH;
import com.prilavex.peiyin.util.ShareUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.view.viewholder.FZShareItemVH;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.baseUi.FZToast;

public class CertificateShareActivity extends BaseActivity {
    private ActivityCertificateShareBinding binding;
    CertificateWrapperInfo.MatchCertificateListBean matchCert;
    CertificateWrapperInfo.PlanCertificateListBean planCert;
    private MatchCertVH matchCertVH;
    private PlanCertifficateVH planCertVH;
    private List<ShareBean> shareBeans;
    /**
     * Order and content of the share list: one entry per icon, in this order.
     */
    private ShareIcon[] shareIcons = new ShareIcon[]{ShareIcon.WECHAT, ShareIcon.CIRCLE, ShareIcon.DOWNLOAD};
    /**
     * Created on the first list click and reused afterwards; only its bitmap is reloaded, when
     * missing or recycled.
     */
    private ShareEntity shareEntity;
    private ShareUtils shareUtils;
    /**
     * Assigned by ARouter's inject in onCreate from this route; trackShare relies on it.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Both builders use the "cert" extra, and onCreate tells the bean types apart with instanceof.
     */
    public static OriginJump buildMatchCertJump(Context context, CertificateWrapperInfo.MatchCertificateListBean cert) {
        return new OriginJump(context, CertificateShareActivity.class).putSerializable("cert", cert);
    }

    public static OriginJump buildPlanCertJump(Context context, CertificateWrapperInfo.PlanCertificateListBean cert) {
        return new OriginJump(context, CertificateShareActivity.class).putSerializable("cert", cert);
    }

    /**
     * Builds one ShareBean per shareIcons entry, copying its icon and title resources and marking
     * it selected.
     */
    private void initShareItems() {
        shareBeans = new ArrayList<>();
        for (int i = 0; i < shareIcons.length; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.iconResId = shareIcons[i].getIconResId();
            shareBean.titleResId = shareIcons[i].getTitleResId();
            shareBean.setIcon(shareIcons[i]);
            shareBean.isSelect = true;
            shareBeans.add(shareBean);
        }
    }

    /**
     * Requires initShareItems to have filled shareBeans, since the adapter is built on that list.
     */
    private void initShareList() {
        final CommonRecyclerAdapter<ShareBean> adapter = new CommonRecyclerAdapter<ShareBean>(shareBeans) {
            @Override
            public BaseViewHolder<ShareBean> createViewHolder(int viewType) {
                return new FZShareItemVH(false);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (shareEntity == null) {
                    shareEntity = new ShareEntity();
                    shareEntity.shareType = 1;
                    shareEntity.summary = getString(R.string.qpy_app_name);
                    shareEntity.title = "英语趣配音，兴趣是最好的老师";
                }
                // A missing image file shows a failure toast and returns before any channel is
                // chosen, so nothing is shared or tracked.
                if (shareEntity.bitmap == null || shareEntity.bitmap.isRecycled()) {
                    File certImageFile = getCertImageFile();
                    if (certImageFile == null) {
                        FZToast.show(CertificateShareActivity.this, getString(R.string.toast_shared_failed));
                        return;
                    }
                    shareEntity.bitmap = BitmapFactory.decodeFile(certImageFile.getAbsolutePath());
                }
                // A new ShareUtils is made on every click around the current entity.
                shareUtils = new ShareUtils(CertificateShareActivity.this, shareEntity);
                final ShareBean shareBean = adapter.getItem(position);
                handleShareClick(shareBean);
            }
        });
        binding.shareList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.shareList.setAdapter(adapter);
        // Marks every item selected again after the adapter is attached.
        for (int i = 0; i < shareBeans.size(); i++)
            adapter.getItem(i).isSelect = true;
    }

    /**
     * Asks for write-storage permission. Once it is granted, the rendered image is copied under
     * the same file name used by getCertImageFile, and a toast reports the result. Denial does
     * nothing.
     */
    private void saveCertToAlbum() {
        FZPermissionItem fzPermissionItem = new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FZPermissionSDK.requestPermission(fzPermissionItem, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                // The name follows the same pattern as the cache file: plan number "A12" gives
                // "plan_cert_A12.png", and match number "A12" gives "match_cert_A12.png".
                String fileName = null;
                if (matchCert != null) {
                    fileName = "match_cert_" + matchCert.number + ".png";
                } else if (planCert != null) {
                    fileName = "plan_cert" + "_" + planCert.number + ".png";
                }
                File certImgFile = getCertImageFile();
                if (certImgFile == null) {
                    FZToast.show(CertificateShareActivity.this, "证书保存失败:saveImg");
                    return;
                }
                // The boolean copy result alone decides which toast is shown.
                boolean copyFile = FZUtils.copyFile(CommonData.application, certImgFile, fileName);
                if (copyFile) {
                    FZToast.show(CertificateShareActivity.this, "证书已保存至相册");
                } else {
                    FZToast.show(CertificateShareActivity.this, "证书保存失败");
                }
            }

            @Override
            public void onDenied() {

            }
        });

    }

    /**
     * Returns the cached certificate image, rendering the certificate view to a file if it is not there yet.
     */
    private File getCertImageFile() {
        // The file name depends only on the certificate type and number, so it works as a cache
        // key. The view is rendered only when no file with that name exists yet; later calls
        // return the existing file even if the view has changed since.
        String imgDir = FileFactory.instance.getDirPath("image");
        String name = null;
        if (matchCert != null) {
            name = "match_cert_" + matchCert.number + ".png";
        } else if (planCert != null) {
            name = "plan_cert" + "_" + planCert.number + ".png";
        }
        if (FZUtils.isFileExists(imgDir + "/" + name)) {
            return new File(imgDir + "/" + name);
        } else {
            // Renders certContainer as it is now, so it must already hold the certificate view
            // that onCreate adds.
            File certImageFile = FZBitmapUtils.saveViewToFile(binding.certContainer, imgDir, name);
            if (certImageFile == null || !certImageFile.exists()) {
                return null;
            }
            return certImageFile;
        }
    }

    private void handleShareClick(ShareBean shareBean) {
        // Ids 0 to 4 pass id + 1 as the channel, so id 2 calls onShareChannelChosen(3) and is
        // tracked as "微信". Id 7 passes 7, id 8 saves to the album, id 5 shares to a group, and any
        // other id does nothing.
        switch (shareBean.id) {
            case 0:
                shareUtils.onShareChannelChosen(1);
                trackShare("QQ");
                break;
            case 1:
                shareUtils.onShareChannelChosen(2);
                trackShare("QQ空间");
                break;
            case 2:
                shareUtils.onShareChannelChosen(3);
                trackShare("微信");
                break;
            case 3:
                shareUtils.onShareChannelChosen(4);
                trackShare("朋友圈");
                break;
            case 4:
                shareUtils.onShareChannelChosen(5);
                trackShare("微博");
                break;
            case 7:
                shareUtils.onShareChannelChosen(7);
                trackShare("钉钉");
                break;
            case 8:
                saveCertToAlbum();
                trackShare("下载");
                break;
            case 5:
                // shareEntity is non-null here, because the click handler creates it before
                // calling this method.
                FZGroupShareInfo groupShareInfo = new FZGroupShareInfo();
                groupShareInfo.content = shareEntity.summary;
                groupShareInfo.title = shareEntity.title;
                groupShareInfo.type = 1;
                File certImageFile = getCertImageFile();
                if (certImageFile != null) {
                    groupShareInfo.picture = certImageFile.getAbsolutePath();
                }
                // With no image file, picture stays null and the existence check fails, so a toast
                // is shown and the group share is neither started nor tracked.
                if (!FZUtils.isFileExists(groupShareInfo.picture)) {
                    FZToast.show(this, "分享至小组失败：1");
                    return;
                }
                Intent intent = GroupListShareActivity.newIntentForShareInfo(this, groupShareInfo);
                startActivity(intent);
                trackShare("小组");
                break;
            default:
                break;
        }
    }

    /**
     * Sends a "share" event tagged with the share category and the chosen manner through the
     * injected service.
     */
    private void trackShare(String shareManner) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_classify", "勋章墙");
        map.put("share_manner", shareManner);
        mTrackService.trackEvent("share", map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any trackShare call, or mTrackService is still null.
        ARouter.getInstance().inject(this);
        Serializable cert = getIntent().getSerializableExtra("cert");
        if (cert instanceof CertificateWrapperInfo.MatchCertificateListBean) {
            matchCert = (CertificateWrapperInfo.MatchCertificateListBean) cert;
        } else if (cert instanceof CertificateWrapperInfo.PlanCertificateListBean) {
            planCert = (CertificateWrapperInfo.PlanCertificateListBean) cert;
        }
        binding = ActivityCertificateShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Hides the toolbar inherited from BaseActivity.
        toolbar.setVisibility(View.GONE);
        // This certContainer content is what getCertImageFile later saves as the shared and
        // downloaded image.
        if (matchCert != null) {
            matchCertVH = new MatchCertVH(0);
            matchCertVH.bindView(LayoutInflater.from(this).inflate(matchCertVH.getLayoutResId(), null, false));
            matchCertVH.updateView(matchCert, 0);
            binding.certContainer.removeAllViews();
            binding.certContainer.addView(matchCertVH.getItemView());
        } else if (planCert != null) {
            planCertVH = new PlanCertifficateVH(0);
            planCertVH.bindView(LayoutInflater.from(this).inflate(planCertVH.getLayoutResId(), null, false));
            planCertVH.updateView(planCert, 0);
            binding.certContainer.removeAllViews();
            binding.certContainer.addView(planCertVH.getItemView());
        }
        // initShareItems must run first, because initShareList builds its adapter from shareBeans.
        initShareItems();
        initShareList();
        // The cancel view simply closes the page.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
