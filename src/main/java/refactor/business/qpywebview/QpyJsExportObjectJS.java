/*
 * Bridges JavaScript calls from a web page to native screens, sharing, recording and download
 * features. The page calls jsCallback with a JSON string, which is parsed into an FZJsAction on
 * the UI thread, and its numeric action code selects either a direct operation or an ActionHandler
 * that is kept and executed. Share actions store their picture, link and bitmap in fields that
 * showShareDialog later reads, so a share request must arrive before the dialog opens. release
 * must be called when the page goes away: it stops new callbacks, unsubscribes the grade presenter
 * and destroys every stored handler.
 */
package refactor.business.qpywebview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.collection.ArraySet;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.utils.FZUtils;
import com.fz.lib.webview.CommonWebView;
import com.fz.module.dub.service.DubService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.login.SignActivity;
import com.prilavex.peiyin.util.ShareUtils;

import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dubGrade.DubGradeContract$Presenter;
import refactor.business.dubGrade.DubGradePresenter;
import refactor.business.dubGrade.DubGradeWebViewHost;
import refactor.business.event.FZEventGoOCourse;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.webview.js.action.Action1;
import refactor.business.webview.js.action.ActionHandler;
import refactor.business.webview.js.action.GoWebViewActionHandler;
import refactor.business.webview.js.action.LogoutActionHandler;
import refactor.business.webview.js.action.PrivateMsgHandler;
import refactor.business.webview.js.action.RecordActionHandler;
import refactor.business.webview.js.action.SavePhotoActionHandler;
import refactor.business.webview.js.action.ShootPicHandler;
import refactor.business.webview.js.action.SingleShareActionHandler;
import refactor.business.webview.js.action.StatusBarHeightActionHandler;
import refactor.business.webview.js.action.UpdateUserInfoActionHandler;
import refactor.business.webview.js.action.WechatBindActionHandler;
import refactor.business.webview.js.action.WechatMiniActionHandler;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.service.FZDownloadService;
import refactor.service.net.FZDownloadManager;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class QpyJsExportObjectJS {
    /**
     * Public and nulled by release; handleAction and jsCallback check it for null to tell whether
     * the bridge is still live.
     */
    public Activity activity;
    private QpyCommonWebView webView;
    private ImageView shareImageView;

    /**
     * Keeps every handler that has been executed so release can call onDestroy on each, and so
     * action 29 can find and reuse its earlier RecordActionHandler.
     */
    private Set<ActionHandler> handlers = new ArraySet<>();
    private FZJsAction currentAction;
    private ActionHandler currentHandler;

    /**
     * State from the latest share action, read later by showShareDialog; it stays set across calls
     * until another share action replaces it.
     */
    private FZJsAction shareAction;
    private String sharePic, shareUrl;
    private Bitmap shareBitmap;

    private DubGradeContract$Presenter gradePresenter;

    /**
     * The web view must be a QpyCommonWebView, or the cast throws ClassCastException; the
     * presenter subscribed here is unsubscribed in release.
     */
    public QpyJsExportObjectJS(Activity activity, CommonWebView webView, ImageView shareImageView) {
        this.activity = activity;
        this.webView = (QpyCommonWebView) webView;
        this.shareImageView = shareImageView;
        gradePresenter = new DubGradePresenter(new DubGradeWebViewHost(activity, webView));
        gradePresenter.subscribe();
    }

    /**
     * Empty content, unparsable-to-null JSON or a released bridge all return before any action
     * runs; codes with no case fall to default and do nothing.
     */
    private void handleAction(String content) {
        if (activity == null) return;
        if (TextUtils.isEmpty(content)) return;
        FZLog.logJson("FZJSExportObjectJS", content);
        currentAction = new Gson().fromJson(content, FZJsAction.class);
        if (currentAction == null) return;

        if (currentAction.action == 101) {
            int pageType = currentAction.backRefresh;
        }

        // Cleared on every call, so an action handled directly in the switch does not execute
        // again the handler left over from the previous action.
        currentHandler = null;
        switch (currentAction.action) {
            case 1:
                currentHandler = new Action1(currentAction, webView, activity);
                break;
            case 2:
                activity.startActivityForResult(SignActivity.createIntent(1, true), 10);
                break;
            case 3:
                FZCourseAlbumActivity.createOriginJump(activity).putString("album_id", currentAction.albumId).putInt("key_match_type", currentAction.match_type).start();
                break;
            case 4:
                if (currentAction.dubbingId != null) {
                    // dubbingId must be a decimal integer string, because Integer.parseInt throws
                    // NumberFormatException for anything else.
                    activity.startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(currentAction.dubbingId)));
                }
                break;
            case 5:
                shareAction = currentAction;

                // app_share 1 shows a title-bar button that opens the dialog on tap; 0 hides the
                // button and opens the dialog at once; any other value only hides the button.
                if (currentAction.app_share == 1) {
                    sharePic = currentAction.pic;
                    // Type 2 means pic holds Base64 image data: it is decoded to shareBitmap and
                    // sharePic is replaced by the marker "data", which showShareDialog reads as a
                    // picture share with no image URL.
                    if (currentAction.type == 2) {
                        byte[] bytes = Base64.decode(sharePic.getBytes(), Base64.DEFAULT);
                        shareBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        sharePic = "data";
                    } else if (currentAction.url != null) {
                        shareUrl = currentAction.url;
                        downloadShareImage(sharePic);
                    }

                    shareImageView.setVisibility(View.VISIBLE);
                    shareImageView.setBackgroundResource(R.drawable.ic_chat_share);
                    shareImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showShareDialog();
                        }
                    });
                }
                // Share immediately without showing the title bar button
                else if (currentAction.app_share == 0) {
                    shareImageView.setVisibility(View.GONE);
                    sharePic = shareAction.pic;
                    if (shareAction.type == 2) {
                        byte[] bytes = Base64.decode(sharePic.getBytes(), Base64.DEFAULT);
                        shareBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        sharePic = "data";
                    } else if (shareAction.url != null) {
                        shareUrl = shareAction.url;
                        downloadShareImage(sharePic);
                    }
                    showShareDialog();
                } else {
                    shareImageView.setVisibility(View.GONE);
                }
                break;
            case 6:
                EmailLoginActivity.newJump(activity, null).start();
                break;
            case 7:
                activity.finish();
                break;
            case 12:
            case 13:
                // Codes 12 and 13 both report RESULT_OK to the calling activity before closing.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 9:
                // The event is posted before the dub service is looked up, so it goes out even
                // when the router returns no service.
                EventBus.getDefault().post(new FZEventGoOCourse());
                DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (service != null) {
                    if (TextUtils.isEmpty(currentAction.matchId)) {
                        service.openRecommendOriginalVideo(currentAction.courseId);
                    } else {
                        service.openMatchOriginalVideo(currentAction.courseId, currentAction.matchId, currentAction.groupId);
                        webView.goBack();
                    }
                }
                break;
            case 10:
                FZVipPayActivity.buildJump(activity, "H5页面", null, null).start();
                break;
            case 25:
                currentHandler = new UpdateUserInfoActionHandler(currentAction, webView, activity);
                break;
            case 26:
                currentHandler = new SavePhotoActionHandler(currentAction, webView, activity);
                break;
            case 23:
                currentHandler = new LogoutActionHandler(currentAction, webView, activity);
                break;
            case 24:
                currentHandler = new PrivateMsgHandler(currentAction, webView, activity);
                break;
            case 27:
                currentHandler = new SingleShareActionHandler(currentAction, webView, activity, shareImageView, "");
                break;
            case 30:
                currentHandler = new WechatBindActionHandler(currentAction, webView, activity);
                break;
            case 44:
                currentHandler = new StatusBarHeightActionHandler(currentAction, webView, activity);
                break;
            case 15:
                currentHandler = new WechatMiniActionHandler(currentAction, webView, activity);
                break;
            case 31:
                currentHandler = new GoWebViewActionHandler(currentAction, webView, activity);
                break;
            case 29:
                // Reuse an existing record handler if one was created before
                Iterator<ActionHandler> iterator = handlers.iterator();
                boolean have = false;
                while (iterator.hasNext()) {
                    ActionHandler next = iterator.next();
                    if (next instanceof RecordActionHandler) {
                        currentHandler = next;
                        next.setJsAction(currentAction);
                        have = true;
                        break;
                    }
                }

                if (!have) currentHandler = new RecordActionHandler(currentAction, webView, activity);
                break;
            case 16:
                // Actions 16 to 21 are passed straight to the grade presenter created in the
                // constructor, which drives recording, playback and upload by localId.
                gradePresenter.startRecord(currentAction.gradeContent, currentAction.gradeType);
                break;
            case 17:
                gradePresenter.stopRecord();
                break;
            case 18:
                gradePresenter.playRecord(currentAction.localId);
                break;
            case 19:
                gradePresenter.stopPlayRecord(currentAction.localId);
                break;
            case 20:
                gradePresenter.pausePlayRecord(currentAction.localId);
                break;
            case 21:
                gradePresenter.uploadRecord(currentAction.localId);
                break;
            case 22:
                MainCourseService mainService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                if (mainService != null) {
                    mainService.refreshMyCourses();
                }
                break;
            case 47:
                String callback = null;
                try {
                    // content must be a JSON object with a "callback" string; if parsing fails the
                    // error is printed and the handler is still created with a null callback.
                    JSONObject jsonObject = new JSONObject(currentAction.content);
                    callback = jsonObject.getString("callback");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currentHandler = new ShootPicHandler(currentAction, webView, activity, callback);
                break;
            case 99:
                activity.startService(FZDownloadService.createIntent(activity, currentAction.url, currentAction.title));
                break;
            default:
                currentHandler = null;
                break;
        }

        // Every created handler is stored before it runs, so release can destroy it even if
        // execute throws.
        if (currentHandler != null) {
            handlers.add(currentHandler);
            currentHandler.execute();
        }
    }

    /**
     * Builds one share entity for external channels and one group share record from the stored
     * share fields, then shows the dialog.
     */
    private void showShareDialog() {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_ishow_logo);
        ShareEntity entity = new ShareEntity();
        entity.url = shareUrl;
        entity.summary = shareAction.desc;
        entity.title = shareAction.title;
        // A non-empty sharePic uses shareBitmap when one was decoded or downloaded, else the logo;
        // an empty sharePic always uses the logo. For example sharePic "data" with a decoded
        // bitmap sets no imageUrl and shares that bitmap.
        if (!TextUtils.isEmpty(sharePic)) {
            if (!sharePic.equals("data")) {
                entity.imageUrl = sharePic;
            }
            entity.bitmap = shareBitmap != null ? shareBitmap : bitmap;
        } else {
            entity.bitmap = bitmap;
        }

        FZGroupShareInfo groupEntity = new FZGroupShareInfo();
        groupEntity.type = 15;
        groupEntity.title = shareAction.title;
        groupEntity.content = shareAction.desc;
        groupEntity.picture = sharePic;
        groupEntity.url = shareUrl;

        ShareUtils shareUtils = new ShareUtils(activity, entity, groupEntity);
        shareUtils.setShareListener(new ShareUtils.ShareListener() {
            @Override
            public void onSuccess() {
                FZLog.logTaggedMessage("FZJSExportObjectJS", "分享成功");
            }
        });

        shareUtils.setOnShareClickListener(new ShareUtils.OnShareClickListener() {
            @Override
            public void onShareClick(int type) {
                // Maps the dialog's channel type to the tracking label; a type outside 1 to 5
                // keeps the default label from this line.
                String share_manner = "QQ";
                switch (type) {
                    case 1:
                        share_manner = "QQ";
                        break;
                    case 2:
                        share_manner = "QQ空间";
                        break;
                    case 3:
                        share_manner = "微信";
                        break;
                    case 4:
                        share_manner = "朋友圈";
                        break;
                    case 5:
                        share_manner = "新浪";
                        break;
                }

                try {
                    String share_classify = "H5";
                    // Classified as a picture share only when sharePic is the "data" marker from a
                    // Base64 share; a URL or empty picture counts as H5.
                    if (!TextUtils.isEmpty(sharePic)) {
                        share_classify = sharePic.equals("data") ? "图片分享" : "H5";
                    }

                    FZSensorsTrack.trackEventVarargsTyped("share",
                            "share_manner", share_manner,
                            "share_classify", share_classify,
                            "share_title", (entity != null ? "" + entity.title : ""));
                } catch (Exception e) {
                }
            }
        });
        shareUtils.showShareDialog();
    }

    /**
     * Saves the image into the share picture directory and, on completion, decodes the file into
     * shareBitmap for showShareDialog; an empty URL does nothing.
     */
    public void downloadShareImage(final String url) {
        if (FZUtils.isEmptyString(url)) return;
        FZDownloadManager.download(url, FZAppConstants.sharePicDir, false, new FZDownloadManager.DownloadCallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onProcess(long progress, long max) {
            }

            @Override
            public void onComplete(String filePath) {
                try {
                    FZLogger.logMessage("FZJSExportObjectJS", "图片下载成功" + filePath);
                    // try-with-resources closes the stream even when decoding fails; on any
                    // exception shareBitmap keeps its previous value.
                    try (FileInputStream fis = new FileInputStream(filePath)) {
                        shareBitmap = BitmapFactory.decodeStream(fis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * destroyed is set first so jsCallback drops new calls, and activity is nulled so a
     * handleAction already queued on the UI thread returns at its null check.
     */
    public void release() {
        destroyed = true;
        gradePresenter.unsubscribe();
        activity = null;
        for (ActionHandler handler : handlers) {
            if (handler != null) {
                handler.onDestroy();
            }
        }
    }


    private boolean destroyed;

    /**
     * JavaScript calls arrive on a WebView background thread, so the work is posted to the UI
     * thread; activity is read into a local once so a concurrent release cannot null it between
     * the check and the post.
     */
    @JavascriptInterface
    public void jsCallback(final String content) {
        final Activity current = activity;
        if (destroyed || current == null) return;
        current.runOnUiThread(() -> handleAction(content));
    }

    /**
     * Leaves activity null, so handleAction returns at once for any call made on an instance built
     * this way.
     */
    public QpyJsExportObjectJS() {
    }

}
