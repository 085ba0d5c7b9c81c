/*
 * Handles a share request from the web page. execute parses it, prepares an image on an IO thread,
 * and then on the main thread fills in the URL and type. It then shares at once, hides the host's
 * share icon, or shows that icon wired to a share dialog. A share goes to ShareProxy with a
 * numeric channel, to the group-share activity for CHOOSE_GROUP, or as a WXMiniProgramObject when
 * the mini choice has a miniPath. Results come back through shareCallback, which reports status
 * and message to the page. shareContent is replaced by each execute and read by every later step,
 * and the Rx subscriptions are disposed in onDestroy.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.net.bean.FZResponse;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import refactor.business.FZAppConstants;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.ToastShareCallback;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.service.net.FZDownloadManager;

public class SingleShareActionHandler extends ActionHandler {

    /**
     * Replaced on each execute. Callbacks that fire later, including shareCallback, read whichever
     * request was parsed most recently.
     */
    private SingleShareContent shareContent;
    /**
     * Created once per handler. Cancel and failure reply with status 0, and success replies with
     * status 1. On failure, msg carries errorCode, not errorMsg.
     */
    private ToastShareCallback shareCallback;
    /**
     * Host toolbar icon, which may be null; every use checks for null first.
     */
    private ImageView shareIcon;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * URL used when the page's content has no url of its own.
     */
    private String shareUrl;

    public SingleShareActionHandler(FZJsAction jsAction, WebView webView, Activity
            activity, ImageView shareIcon, String shareUrl) {
        super(jsAction, webView, activity);
        this.shareIcon = shareIcon;
        this.shareUrl = shareUrl;
        shareCallback = new ToastShareCallback(activity) {
            @Override
            public void onCancel() {
                FZResponse<String> result = new refactor.service.net.FZResponse<>();
                result.status = 0;
                result.msg = "分享取消";
                callJs(shareContent, serializationService.object2Json(result));
            }

            @Override
            public void onSuccess() {
                FZResponse<String> result = new refactor.service.net.FZResponse<>();
                result.status = 1;
                result.msg = "分享成功";
                callJs(shareContent, serializationService.object2Json(result));
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                FZResponse<String> result = new refactor.service.net.FZResponse<>();
                result.status = 0;
                result.msg = errorCode;
                callJs(shareContent, serializationService.object2Json(result));
            }
        };
    }

    /**
     * choose picks the target: 0 opens the dialog and the other values pick one channel. type
     * picks link or picture sharing. app_share picks between sharing now, showing the icon and
     * hiding it.
     */
    public static class SingleShareContent extends ActionContent {
        public static final int CHOOSE_ALL = 0;
        public static final int CHOOSE_WECHAT = 1;
        public static final int CHOOSE_CIRCLE = 2;
        public static final int CHOOSE_QQ = 3;
        public static final int CHOOSE_QZONE = 4;
        public static final int CHOOSE_WEIBO = 5;
        public static final int CHOOSE_GROUP = 6;
        public static final int CHOOSE_DINGDING = 7;
        public static final int CHOOSE_MINI = 8;

        public static final int TYPE_URL = 1;
        public static final int TYPE_PIC = 2;

        public static final int TO_SHARE = 0;//直接分享
        public static final int SHOW_SHARE_ICON = 1;//显示ic_chat_share图标
        public static final int HIDE_SHARE_ICON = 2;//隐藏图标

        public String url;
        public String pic;
        public String title;
        public String desc;

        public int choose;//如何分享
        public int type;// 分享类型， 图片或者url
        public int app_share;//分享川标是否显示

        public String base64Url;

        public String miniPath;
        public String miniId;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    /**
     * base64 data is decoded only when pic is empty. A decoded bitmap wins, then the pic URL, then
     * the launcher icon. Example: pic is empty and base64Url holds bytes that do not decode; the
     * bitmap stays null and pic is still empty, so the launcher icon is used.
     */
    private void prepareShareImage(ShareEntity shareEntity, SingleEmitter
            emitter) throws Exception {
        Bitmap bitmap = null;
        if (FZUtils.isEmptyString(shareContent.pic) && !FZUtils.isEmptyString
                (shareContent.base64Url)) {
            byte[] buffer = Base64.decode(shareContent.base64Url.getBytes(), 0);
            bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        }
        if (bitmap != null) {
            shareEntity.bitmap = bitmap;
        } else if (!FZUtils.isEmptyString(shareContent.pic)) {
            shareEntity.imageUrl = shareContent.pic;
        } else {
            shareEntity.bitmap = BitmapFactory.decodeResource(activity.getResources(),
                    R.mipmap.ic_launcher);
        }
        // Emits true whichever image source was chosen; onError is reached only if decoding
        // throws.
        emitter.onSuccess(true);
    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
            shareContent = serializationService.parseObject(jsAction.content,
                    SingleShareContent.class);
            // Captured by the async lambda, the dialog listener and the icon click listener. All
            // of them see the fields that onSuccess sets later.
            final ShareEntity shareEntity = new ShareEntity();
            shareEntity.title = shareContent.title;
            shareEntity.summary = shareContent.desc;
            // Decoding a bitmap can be slow, so it runs on IO. onSuccess touches views and starts
            // activities, so it is observed on the main thread.
            Single.<Boolean>create(emitter -> prepareShareImage(shareEntity, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        // An icon click opens the same dialog as a request with choose equal to
                        // CHOOSE_ALL.
                        private void handleIconClick(ShareEntity shareEntity, View view) {
                            showShareDialog(shareEntity);
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                            if (!FZUtils.isEmptyString(shareContent.url)) {
                                shareEntity.url = shareContent.url;
                            } else {
                                shareEntity.url = shareUrl;
                            }
                            // shareType 1 marks picture sharing. shareByChoice uses 0 for a link
                            // and 1 for an image in group shares, and shareByIcon may set it to 3
                            // for a mini program.
                            if (shareContent.type == SingleShareContent.TYPE_PIC) {
                                shareEntity.shareType = 1;
                            }
                            // An app_share value other than 0, 1 or 2 does nothing and sends no
                            // reply.
                            if (shareContent.app_share == SingleShareContent.TO_SHARE) {
                                if (shareContent.choose == SingleShareContent.CHOOSE_ALL) {
                                    showShareDialog(shareEntity);
                                } else {
                                    shareByChoice(shareEntity, shareContent.choose);
                                }
                            } else if (shareContent.app_share == SingleShareContent
                                    .HIDE_SHARE_ICON) {
                                if (shareIcon != null) shareIcon.setVisibility(View.GONE);
                            } else if (shareContent.app_share == SingleShareContent
                                    .SHOW_SHARE_ICON) {
                                // The icon path supports only link sharing. A picture request is
                                // refused with status 0, and the icon's visibility is left
                                // unchanged.
                                if (shareContent.type == SingleShareContent.TYPE_PIC) {
                                    FZResponse<String> result = new refactor.service.net.FZResponse<>();
                                    result.status = 0;
                                    result.msg = "右上角按钮不支持图片分享";
                                    callJs(shareContent, serializationService.object2Json(result));
                                } else {
                                    if (shareIcon != null) {
                                        shareIcon.setVisibility(View.VISIBLE);
                                        shareIcon.setBackgroundResource(R.drawable.ic_chat_share);
                                        // The listener captures this request's shareEntity, so a
                                        // later click shares the data prepared here.
                                        shareIcon.setOnClickListener(view -> handleIconClick
                                                (shareEntity, view));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZResponse<String> result = new refactor.service.net.FZResponse<>();
                            result.status = 0;
                            result.msg = e.getMessage();
                            callJs(shareContent, serializationService.object2Json(result));
                        }
                    });
        }
    }

    /**
     * Writes the bitmap to FZAppConstants.sharePicDir on the calling IO thread, then signals
     * completion.
     */
    private static void saveEntityBitmap(ShareEntity shareEntity, SingleEmitter emitter) throws
            Exception {
        FZUtils.saveBitmap(shareEntity.bitmap, FZAppConstants.sharePicDir);
        emitter.onSuccess(true);
    }

    /**
     * mapChooseToChannel returns a positive channel for single platforms. A 0 result (CHOOSE_ALL,
     * CHOOSE_GROUP or an unknown value) falls to the else branch, where only CHOOSE_GROUP does
     * anything.
     */
    private void shareByChoice(ShareEntity shareEntity, int choose) {
        int shareChannel = mapChooseToChannel(choose);
        if (shareChannel > 0) {
            // Tests shareContent.choose instead of the argument; execute passes
            // shareContent.choose, so both hold the same value there. CHOOSE_MINI maps to channel
            // 3 and so reaches this check, and shareByIcon then attaches the mini-program data.
            if (shareContent.choose == SingleShareContent.CHOOSE_MINI) {
                shareByIcon(shareEntity, ShareIcon.MINIPROGRAM);
            } else {
                ShareProxy.getInstance()
                        .share(activity, shareChannel, shareEntity, shareCallback);
            }
        } else {
            if (choose == SingleShareContent.CHOOSE_GROUP) {
                if (shareEntity.shareType == 0) {
                    //url
                    FZGroupShareInfo shareInfo = new FZGroupShareInfo();
                    // Link share to a group: title, summary, image URL and page URL are copied
                    // from the entity.
                    shareInfo.type = 15;
                    shareInfo.title = shareEntity.title;
                    shareInfo.content = shareEntity.summary;
                    shareInfo.picture = shareEntity.imageUrl;
                    shareInfo.url = shareEntity.url;
                    activity.startActivity(GroupListShareActivity.newIntentForShareInfo
                            (activity, shareInfo));
                } else if (shareEntity.shareType == 1) {
                    //image
                    if (shareEntity.bitmap != null) {
                        // The bitmap is first written to sharePicDir on IO. The group screen is
                        // then opened with that location as the picture, or the page gets status 0
                        // if the write fails.
                        Single.<Boolean>create(emitter -> saveEntityBitmap(shareEntity, emitter))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers
                                        .mainThread())
                                .subscribe(new SingleObserver<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onSuccess(Boolean value) {
                                        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
                                        shareInfo.type = 1;
                                        shareInfo.picture = FZAppConstants.sharePicDir;
                                        activity.startActivity(GroupListShareActivity
                                                .newIntentForShareInfo(activity, shareInfo));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        FZResponse<String> result = new refactor.service.net.FZResponse<>();
                                        result.status = 0;
                                        result.msg = e.getMessage();
                                        callJs(shareContent, serializationService.object2Json
                                                (result));
                                    }
                                });
                    } else if (!FZUtils.isEmptyString(shareEntity.imageUrl)) {
                        FZDownloadManager.download(shareEntity.imageUrl, FZAppConstants
                                .sharePicDir, false, new FZDownloadManager.DownloadCallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onComplete(String path) {
                                FZGroupShareInfo shareInfo = new FZGroupShareInfo();
                                shareInfo.type = 1;
                                shareInfo.picture = FZAppConstants.sharePicDir;
                                activity.startActivity(GroupListShareActivity
                                        .newIntentForShareInfo(activity, shareInfo));
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                FZResponse<String> result = new refactor.service.net.FZResponse<>();
                                result.status = 0;
                                result.msg = throwable.getMessage();
                                callJs(shareContent, serializationService.object2Json(result));
                            }

                            @Override
                            public void onProcess(long cur, long total) {

                            }
                        });
                    }
                } else {
                    //fail
                    FZResponse<String> result = new refactor.service.net.FZResponse<>();
                    // Any shareType other than 0 or 1, such as 3, is refused with status 0.
                    result.status = 0;
                    result.msg = "分享类型有误";
                    callJs(shareContent, serializationService.object2Json
                            (result));
                }
            }
        }
    }

    /**
     * Maps a dialog icon to a ShareProxy channel number. The start value of 3 is what the WECHAT
     * and MINIPROGRAM cases keep. When miniPath is set, those two cases attach a
     * WXMiniProgramObject built from the entity URL, miniId and miniPath, and set shareType to 3;
     * otherwise they share normally on channel 3. Icons with no case get 0 and are dropped without
     * a reply.
     */
    private void shareByIcon(final ShareEntity shareEntiry, ShareIcon shareIcon) {
        int shareChannel = 3;
        switch (shareIcon) {
            case QQ:
                shareChannel = 1;
                break;
            case MINIPROGRAM:
            case WECHAT:
                if (!FZUtils.isEmptyString(shareContent.miniPath)) {
                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                    miniProgramObject.webpageUrl = shareEntiry.url;
                    miniProgramObject.miniprogramType = WXMiniProgramObject
                            .MINIPTOGRAM_TYPE_RELEASE;
                    miniProgramObject.userName = shareContent.miniId;
                    miniProgramObject.path = shareContent.miniPath;
                    shareEntiry.miniProgram = miniProgramObject;
                    shareEntiry.shareType = 3;
                }
                break;
            case WEIBO:
                shareChannel = 5;
                break;
            case CIRCLE:
                shareChannel = 4;
                break;
            case QZONE:
                shareChannel = 2;
                break;
            case FACEBOOOK:
                shareChannel = 8;
                break;
            case DING:
                shareChannel = 7;
                break;
            default:
                shareChannel = 0;
                break;
        }
        if (shareChannel > 0) {
            ShareProxy.getInstance()
                    .share(activity, shareChannel, shareEntiry, shareCallback);
        }
    }

    /**
     * The dialog offers three icons: FACEBOOOK, WECHAT and CIRCLE. The picked icon goes through
     * shareByIcon, so WECHAT and CIRCLE share on channels 3 and 4, the same numbers
     * mapChooseToChannel gives CHOOSE_WECHAT and CHOOSE_CIRCLE.
     */
    private void showShareDialog(ShareEntity shareEntity) {
        new ShareDialog.Builder().addIcon(ShareIcon.FACEBOOOK).addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .setListener(new ShareListener() {
                    @Override
                    public void onShareIconClick(IShareIcon shareIcon) {
                        shareByIcon(shareEntity, (ShareIcon) shareIcon);
                    }
                }).build(activity).show();
    }

    /**
     * Numbers match shareByIcon for the same platform; for example, CHOOSE_QQ (3) maps to 1, as
     * ShareIcon.QQ does. CHOOSE_MINI shares channel 3 with CHOOSE_WECHAT. CHOOSE_ALL, CHOOSE_GROUP
     * and unknown values return 0.
     */
    private int mapChooseToChannel(int choose) {
        int shareChannel = 0;
        switch (choose) {
            case SingleShareContent.CHOOSE_WECHAT:
            case SingleShareContent.CHOOSE_MINI:
                shareChannel = 3;
                break;
            case SingleShareContent.CHOOSE_CIRCLE:
                shareChannel = 4;
                break;
            case SingleShareContent.CHOOSE_QQ:
                shareChannel = 1;
                break;
            case SingleShareContent.CHOOSE_QZONE:
                shareChannel = 2;
                break;
            case SingleShareContent.CHOOSE_WEIBO:
                shareChannel = 5;
                break;
            case SingleShareContent.CHOOSE_DINGDING:
                shareChannel = 7;
                break;
            default:
                break;
        }
        return shareChannel;
    }
}
