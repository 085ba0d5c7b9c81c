/*
 * Reads the file at the shoot-picture path stored in FZPreferenceHelper into memory, then replies
 * to the page through callJs. The reply goes to the callback name given at construction, or to
 * "nativeCallJs" when that name is empty. The reply body is the JSON of a ShootBack instance,
 * which declares no fields. The same reply is sent whether reading succeeds or fails.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import refactor.business.FZPreferenceHelper;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.utils.FZUtils;

public class ShootPicHandler extends ActionHandler {

    /**
     * Set once by the constructor; an empty value selects the default callback name.
     */
    public String callbackName;

    public ShootPicHandler(FZJsAction jsAction, WebView webView, Activity activity, String
            callback) {
        super(jsAction, webView, activity);
        callbackName = callback;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        // Built locally instead of being parsed from jsAction.content; only its callback is filled
        // in.
        ActionHandler.ActionContent content = new ActionHandler.ActionContent();
        // This FZUtils is refactor.common.utils.FZUtils, not the library class the other handlers
        // import.
        content.callback =  (FZUtils.isEmpty(callbackName)) ? "nativeCallJs" : callbackName;
        ShootBack shootBack = new ShootBack();
        // Any failure, such as no file at the stored path, ends in the catch, which replies to the
        // page with an empty result.
        try {
            String path = FZPreferenceHelper.getInstance().getShootPicPath();
            FileInputStream fileInputStream = new FileInputStream(path);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies the file in 2048-byte chunks until read returns -1 at end of file.
            byte[] buffer = new byte[2048];
            int length;
            while ( (length = fileInputStream.read(buffer)) != -1 ) {
                output.write(buffer, 0, length);
            }
            output.flush();
            new ShootBackData();
            Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
            callJs(content, serializationService.object2Json(shootBack));
            // These closes run only on the success path, after the reply has been sent.
            output.close();
            fileInputStream.close();
        } catch (Exception e) {
            callJs(content, serializationService.object2Json(shootBack));
        }
    }

    public class ShootBackData {
    }

    public class ShootBack {
    }

}
