/*
 * Answers the page's request for the logged-in user by serializing the shared FZUser to JSON and
 * passing it to the fixed JavaScript function nativeCallJs. Before serializing, it sets the device
 * type, language and device model on the user. It also URL-encodes the nickname and blanks the
 * signature, then restores those two fields afterwards.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.fz.lib.logger.FZLogger;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.NetServiceImpl;

public class Action1 extends ActionHandler {
    public Action1(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    /**
     * Computes the type on first use and stores it: 2 for a large or bigger screen, 1 otherwise.
     * Later calls return the stored value even if the screen changes.
     */
    private String getDeviceType(Context context) {
        if (FZUtils.isEmpty(FZPreferenceHelper.getInstance().getDeviceType())) {
            FZPreferenceHelper.getInstance().setDeviceType(isPad(context) ? "2" : "1");
            return isPad(context) ? "2" : "1";
        } else {
            return FZPreferenceHelper.getInstance().getDeviceType();
        }
    }

    public static boolean isPad(Context c) {
        // Masks out the size bits, so LARGE and XLARGE layouts count as a pad while SMALL and
        // NORMAL do not.
        return (c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        ActionContent content = new ActionContent();
        content.callback = "nativeCallJs";
        FZUser user = FZLoginManager.getInstance().getUser();
        user.isPad = getDeviceType(activity);
        user.lan = NetServiceImpl.getLanguageCode(IShowDubbingApplication.appContext);
        String nickname = user.nickname;
        String signature = user.signature;
        // The user object is shared, so nickname and signature are changed only around
        // serialization and put back afterwards. isPad, lan and device_model stay set on the user.
        user.signature = "";
        try {
            user.nickname = URLEncoder.encode(nickname, "utf-8");
        } catch (UnsupportedEncodingException e) {
            FZLogger.logMessage(e.getMessage());
        }
        try {
            user.device_model = Build.DEVICE + ":" + Build.MODEL + ":" + Build.VERSION.RELEASE;
        } catch (Exception e) {
            //do nothing
        }
        callJs(content, serializationService.object2Json(user));
        user.nickname = nickname;
        user.signature = signature;
    }
}
