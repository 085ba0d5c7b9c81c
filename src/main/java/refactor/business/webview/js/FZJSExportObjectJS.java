/*
 * Bridges a web page to native screens. JSON strings from page script arrive through
 * ClientInterfaceJSJump.jsCallback, are parsed into FZJsAction objects on the UI thread and are
 * dispatched by their numeric action code. Some codes act inline (finishing the activity, starting
 * screens or services, storing content); others build an ActionHandler that is executed and kept
 * in a list so destroy can notify it. Share actions fill fields (picture, bitmap, URL, last share
 * action) that showShareDialog reads later, either at once or when the share icon is tapped. After
 * destroy clears the activity, incoming callbacks are ignored, and refreshOnResume reloads the
 * page once if action 101 asked for it.
 */
package refactor.business.webview.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.utils.FZUtils;
import com.fz.lib.web.imp.IJavaScriptInterface;
import com.fz.lib.web.simple.JavaScriptJump;
import com.fz.lib.web.widget.FZWebView;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.fz.ugc.manager.UGCJoinActivity;
import com.google.gson.Gson;
import com.prilavex.peiyin.login.SignActivity;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.event.FZEventGoOCourse;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.webview.js.action.Action1;
import refactor.business.webview.js.action.Action38;
import refactor.business.webview.js.action.ActionHandler;
import refactor.business.webview.js.action.FullScreenActionHandler;
import refactor.business.webview.js.action.GetCustomUnReadCountHandler;
import refactor.business.webview.js.action.GoWebViewActionHandler;
import refactor.business.webview.js.action.LogoutActionHandler;
import refactor.business.webview.js.action.PrivateMsgHandler;
import refactor.business.webview.js.action.PushLogHandler;
import refactor.business.webview.js.action.RecordActionHandler;
import refactor.business.webview.js.action.SavePhotoActionHandler;
import refactor.business.webview.js.action.SensitiveWordFilterActionHandler;
import refactor.business.webview.js.action.ShootPicHandler;
import refactor.business.webview.js.action.SingleShareActionHandler;
import refactor.business.webview.js.action.StatusBarHeightActionHandler;
import refactor.business.webview.js.action.UpdateUserInfoActionHandler;
import refactor.business.webview.js.action.WechatBindActionHandler;
import refactor.business.webview.js.action.WechatMiniActionHandler;
import refactor.common.ToastShareCallback;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.service.FZDownloadService;
import refactor.service.net.FZDownloadManager;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZJSExportObjectJS implements IJavaScriptInterface {
    /**
     * Handlers that were executed; entries are only ever added, and they are kept so destroy can
     * call onDestroy on each.
     */
    private List<ActionHandler> handlers = new ArrayList<>();
    /**
     * Set to null by destroy; the callback path and the delayed reload check it for null to detect
     * teardown.
     */
    public Activity activity;
    private FZWebView webView;
    /**
     * Last action parsed by handleAction, replaced on every call even when no case handles its
     * code.
     */
    private FZJsAction currentAction;
    /**
     * Picture for the share entity: the page's picture address, the marker "data" when the picture
     * came inline as Base64, or empty when the page supplied none.
     */
    private String sharePic;
    public String content;
    /**
     * Decoded share image, from inline Base64 or from downloadShareImage; when it is null the
     * dialog uses the app logo instead.
     */
    private Bitmap shareBitmap;
    /**
     * Starts as the constructor URL and is overwritten by a share action's url when that is
     * present.
     */
    private String shareUrl;
    private ImageView shareIcon;
    /**
     * Share action whose title and desc feed showShareDialog; action 5 must have set it before the
     * dialog is shown.
     */
    private FZJsAction shareAction;
    /**
     * Set only by destroy; jsCallback drops every call after that.
     */
    private boolean destroyed;
    //是否重新刷新WebView
    public boolean needReload;

    /**
     * Stores references only; shareIcon is changed by action 5 (visibility, background, click
     * listener).
     */
    public FZJSExportObjectJS(Activity context, FZWebView webView, ImageView shareIcon, String shareUrl) {
        this.activity = context;
        this.webView = webView;
        this.shareIcon = shareIcon;
        this.shareUrl = shareUrl;
    }

    /**
     * Builds a share entity from the last share action and offers WeChat and Moments icons; a
     * click maps the icon to a numeric platform type for ShareProxy and records a share event.
     * Example: with pic set to a picture address and the download finished, imageUrl is that
     * address and bitmap is the downloaded image; with type 2, pic is "data", so imageUrl stays
     * unset and only the decoded bitmap is shared.
     */
    private void showShareDialog() {
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_ishow_logo);
        final ShareEntity entity = new ShareEntity();
        entity.url = shareUrl;
        entity.summary = shareAction.desc;
        entity.title = shareAction.title;
        // 不为空表示web页有值可分享
        if (!TextUtils.isEmpty(sharePic)) {
            // The "data" marker is not an address, so only a real one goes into imageUrl; the
            // bitmap carries the image either way and falls back to the app logo when nothing was
            // decoded.
            if (!sharePic.equals("data")) {
                entity.imageUrl = sharePic;
            }
            entity.bitmap = null != shareBitmap ? shareBitmap : icon;
        } else {
            //为空 表示web没有可分享内容  用我们默认分享内容
            entity.bitmap = icon;
        }

        final FZGroupShareInfo groupShareInfo = new FZGroupShareInfo();
        groupShareInfo.type = 15;
        groupShareInfo.title = shareAction.title;
        groupShareInfo.content = shareAction.desc;
        groupShareInfo.picture = sharePic;
        groupShareInfo.url = shareUrl;
        new ShareDialog.Builder().addIcon(ShareIcon.WECHAT).addIcon(ShareIcon.CIRCLE)
                .setListener(new ShareListener() {
                    @Override
                    public void onShareIconClick(IShareIcon iShareIcon) {
                        // Type 0 means no platform is mapped for the icon, which skips the share
                        // call but still records the event; icons whose case sets no name keep the
                        // default "QQ".
                        int type = 0;
                        String name = "QQ";
                        switch ((ShareIcon)iShareIcon) {
                            case QQ:
                                name = "QQ";
                                type = 1;
                                break;
                            case QZONE:
                                name = "QQ空间";
                                type = 2;
                                break;
                            case WEIBO:
                                name = "新浪";
                                type = 5;
                                break;
                            case WECHAT:
                                name = "微信";
                                type = 3;
                                break;
                            case CIRCLE:
                                name = "朋友圈";
                                type = 4;
                                break;
                            case DING:
                                type = 7;
                                break;
                        }
                        if (type > 0) {
                            ShareProxy.getInstance().share(activity, type, entity, new ToastShareCallback((activity)));
                        }
                        // The classify value is "图片分享" only when the picture came inline (marker
                        // "data"), otherwise "H5"; the title is joined with "", so a null title is
                        // sent as the text "null".
                        FZSensorsTrack.trackEventVarargs("share", "share_manner", name, "share_classify", !TextUtils.isEmpty(sharePic) && sharePic.equals("data") ? "图片分享" : "H5"
                                , "share_title", entity.title + "");
                    }
                }).build(activity).show();
    }

    /**
     * Returns a new dispatcher bound to this bridge's fields on each call.
     */
    @Override
    public JavaScriptJump getJavaScriptJump() {
        return new ClientInterfaceJSJump(activity);
    }

    /**
     * Downloads the page's share picture into the app download directory and, on completion,
     * decodes it into shareBitmap. Progress and errors are ignored, so on failure shareBitmap
     * keeps its previous value. If completion comes after the dialog was built, that dialog keeps
     * the logo or an earlier bitmap.
     */
    public void downloadShareImage(String shareImagePath) {
        if (FZUtils.isEmpty(shareImagePath)) {
            return;
        }
        FZDownloadManager.download(shareImagePath, FZAppConstants.downloadDir, false, new FZDownloadManager.DownloadCallback() {
            @Override
            public void onProcess(long percent, long total) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete(String path) {
                try {
                    FZLogger.debug("FZJSExportObjectJS", "图片下载成功" + path);
                    // try-with-resources closes the stream even if decoding throws; any failure is
                    // only printed.
                    try (FileInputStream fis = new FileInputStream(path)) {
                        shareBitmap = BitmapFactory.decodeStream(fis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPause() {
            }
        });
    }

    /**
     * Marks the bridge dead and drops the activity so queued or later page callbacks return early,
     * then lets each executed handler release what it holds. Share fields and needReload are left
     * as they are.
     */
    public void destroy() {
        this.destroyed = true;
        this.activity = null;
        for (ActionHandler handler : handlers) {
            handler.onDestroy();
        }
    }

    /**
     * Reloads the page once after the screen resumes, if action 101 requested it. The flag is
     * cleared first so later resumes do not reload again, and the reload runs 800 ms later and is
     * skipped if destroy ran in between.
     */
    public void refreshOnResume() {
        if (needReload) {
            needReload = false;
            if (webView != null) {
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            webView.reload();
                        }
                    }
                }, 800);
            }
        }
    }

    /**
     * Inner class, so it reads and writes the outer bridge's fields; its annotated jsCallback is
     * the method page script can call.
     */
    class ClientInterfaceJSJump extends JavaScriptJump {
        ClientInterfaceJSJump(Context context) {
            super(context);
        }

        @Override
        @JavascriptInterface
        public void jsCallback(final String actionStr) {
            // JavaScript interface calls arrive on a WebView background thread, so the activity is
            // read once into a local before the check, and all handling moves to the UI thread,
            // where views and activities may be touched.
            final Activity current = activity;
            if (destroyed || current == null) {
                return;
            }
            current.runOnUiThread(() -> handleAction(actionStr));
        }

        /**
         * Parses one action JSON and dispatches it by code; empty input, invalid JSON or a null
         * parse result are ignored. Codes without a case do nothing beyond updating currentAction.
         * A created handler is executed at once and remembered for destroy.
         */
        private void handleAction(String actionStr) {
            // Checked again because destroy may have run between posting and running on the UI
            // thread.
            if (null == activity) {
                return;
            }
            if (TextUtils.isEmpty(actionStr)) {
                return;
            }
            try {
                // Parse failures are logged by message only and the action is dropped.
                currentAction = new Gson().fromJson(actionStr, FZJsAction.class);
            } catch (Exception e) {
                FZLog.logMessage(e.getMessage());
                return;
            }
            if (null == currentAction) {
                return;
            }
            FZLog.logTaggedInfoMessage("FZJSExportObjectJS", actionStr);
            // 101 has no case in the switch; its only effect is needReload. Example:
            // {"action":101,"backRefresh":1} sets it true, any other backRefresh sets it false.
            if (currentAction.action == 101) {
                needReload = currentAction.backRefresh == 1;
            }

            // Stays null when a case acts inline or the code has no case, so nothing is executed
            // or stored below.
            ActionHandler handler = null;
            switch (currentAction.action) {
                case 40:
                    handler = new FullScreenActionHandler(currentAction, webView, activity);
                    break;
                case 26:
                    handler = new SavePhotoActionHandler(currentAction, webView, activity);
                    break;
                case 27:
                    handler = new SingleShareActionHandler(currentAction, webView, activity, shareIcon, shareUrl);
                    break;
                case 29:
                    handler = new RecordActionHandler(currentAction, webView, activity);
                    break;
                case 12:
                case 13:
                    // 12 and 13 both return RESULT_OK to the caller before closing; 7 closes
                    // without setting a result.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 7:
                    activity.finish();
                    break;
                case 9:
                    // The event is posted before the dub service is looked up, so listeners get it
                    // even if the route yields no service.
                    EventBus.getDefault().post(new FZEventGoOCourse());
                    DubService serviceDub = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                    if (null != serviceDub) {
                        // Without matchId a recommended original video opens; with one, the match
                        // video opens with its group and the web view steps back one page.
                        if (TextUtils.isEmpty(currentAction.matchId)) {
                            serviceDub.openRecommendOriginalVideo(currentAction.courseId);
                        } else {
                            //比赛原视频
                            serviceDub.openMatchOriginalVideo(currentAction.courseId, currentAction.matchId, currentAction.groupId);
                            //返回上一界面
                            webView.goBack();
                        }
                    }
                    break;
                case 30:
                    handler = new WechatBindActionHandler(currentAction, webView, activity);
                    break;
                case 31:
                    handler = new GoWebViewActionHandler(currentAction, webView, activity);
                    break;
                case 6:
                    EmailLoginActivity.newJump(activity, null).start();
                    break;
                case 10:
                    FZVipPayActivity.buildJump(activity, "H5页面", null, null).start();
                    break;
                case 2:
                    // The sign-in result comes back to the hosting activity under request code 10.
                    activity.startActivityForResult(SignActivity.createIntent(1, true), 10);
                    break;
                case 99:
                    // Starts a download service with the action's url and title; the page stays
                    // open.
                    activity.startService(FZDownloadService.createIntent(activity, currentAction.url, currentAction.title));
                    break;
                case 25:
                    handler = new UpdateUserInfoActionHandler(currentAction, webView, activity);
                    break;
                case 1:
                    handler = new Action1(currentAction, webView, activity);
                    break;
                case 5:
                    // Stored so showShareDialog can read title and desc later. app_share 1 shows
                    // the share icon, which opens the dialog on tap; 0 hides the icon and opens
                    // the dialog now; any other value only hides the icon. For type 2, pic is
                    // Base64 image data decoded here and sharePic becomes "data"; otherwise pic is
                    // a picture address, downloaded only when the action also has a url, which
                    // then replaces shareUrl.
                    shareAction = currentAction;
                    if (shareAction.app_share == 1) {
                        sharePic = shareAction.pic;
                        if (shareAction.type == 2) {
                            byte[] decode = Base64.decode(shareAction.pic.getBytes(), Base64.DEFAULT);
                            // Bytes that are not an image make decodeByteArray return null, and
                            // the dialog then uses the logo.
                            shareBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            sharePic = "data";
                        } else if (shareAction.url != null) {
                            shareUrl = shareAction.url;
                            downloadShareImage(sharePic);
                        }

                        //显示分享按钮
                        shareIcon.setVisibility(View.VISIBLE);
                        shareIcon.setBackgroundResource(R.drawable.ic_chat_share);
                        // The listener is replaced on each share action, so a tap always uses the
                        // latest stored share fields.
                        shareIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShareDialog();
                            }
                        });
                    } else if (shareAction.app_share == 0) {
                        //不显示分享按钮，直接分享
                        shareIcon.setVisibility(View.GONE);
                        sharePic = shareAction.pic;
                        if (shareAction.type == 2) {
                            byte[] decode = Base64.decode(shareAction.pic.getBytes(), Base64.DEFAULT);
                            shareBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            sharePic = "data";
                        } else if (shareAction.url != null) {
                            shareUrl = shareAction.url;
                            downloadShareImage(sharePic);
                        }
                        showShareDialog();
                    } else {
                        shareIcon.setVisibility(View.GONE);
                    }
                    break;
                case 22:
                    // Refreshes the user's courses through the routed service, only when one is
                    // registered under that path.
                    MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                    if (mainCourseService != null) {
                        mainCourseService.refreshMyCourses();
                    }
                    break;
                case 24:
                    handler = new PrivateMsgHandler(currentAction, webView, activity);
                    break;
                case 42:
                    // content is read as JSON with an integer type; if that fails, the error is
                    // printed and the activity starts without the extra.
                    Intent intent = new Intent(activity, UGCJoinActivity.class);
                    try {
                        int type = new JSONObject(currentAction.content).getInt("type");
                        intent.putExtra("type", type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.startActivity(intent);
                    break;
                case 23:
                    handler = new LogoutActionHandler(currentAction, webView, activity);
                    break;
                case 43:
                    // Stored in the public field for other code to read; nothing else happens for
                    // this code.
                    content = currentAction.content;
                    break;
                case 47:
                    // The callback name from content's JSON goes to the handler; on bad JSON it
                    // stays null and the handler is still created.
                    String callback = null;
                    try {
                        JSONObject jsonObject = new JSONObject(currentAction.content);
                        callback = jsonObject.getString("callback");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler = new ShootPicHandler(currentAction, webView, activity, callback);
                    break;
                case 44:
                    handler = new StatusBarHeightActionHandler(currentAction, webView, activity);
                    break;
                case 15:
                    handler = new WechatMiniActionHandler(currentAction,webView, activity);
                    break;
                case 45:
                    handler = new SensitiveWordFilterActionHandler(currentAction, webView, activity);
                    break;
                case 46:
                    handler = new GetCustomUnReadCountHandler(currentAction, webView, activity);
                    break;
                case 38:
                    handler = new Action38(currentAction, webView, activity);
                    break;
                case 3:
                    // Opens an album by its id, passing the action's match type.
                    FZCourseAlbumActivity.createOriginJump(activity)
                            .putString("album_id", currentAction.albumId)
                            .putInt("key_match_type", currentAction.match_type)
                            .start();
                    break;
                case 4:
                    // dubbingId arrives as a string; Integer.parseInt throws NumberFormatException
                    // if it is not numeric.
                    activity.startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(currentAction.dubbingId)));
                    break;
                case 48:
                    handler = new PushLogHandler(currentAction, webView, activity);
                    break;
            }
            // Executed before being stored, so a handler whose execute throws is not added to
            // handlers.
            if (null != handler) {
                handler.execute();
                handlers.add(handler);
            }
        }
    }

    /**
     * Name this bridge reports to the web view library; the subclass overrides it with its own
     * name.
     */
    @Override
    public String getInterfaceName() {
        return "fZJSExportObject";
    }
}
