/*
 * Reuses the parent's web-page action dispatcher and share handling unchanged, and only reports
 * clientInterface as its interface name instead of the parent's fZJSExportObject, so both names
 * lead to the same dispatch.
 */
package refactor.business.webview.js;

import android.app.Activity;
import android.widget.ImageView;

import com.fz.lib.web.simple.JavaScriptJump;
import com.fz.lib.web.widget.FZWebView;

public class ClientInterfaceJS extends FZJSExportObjectJS {

    public ClientInterfaceJS(Activity activity, FZWebView webView, ImageView shareIcon, String shareUrl) {
        super(activity, webView, shareIcon, shareUrl);
    }

    @Override
    public JavaScriptJump getJavaScriptJump() {
        return new ClientInterfaceJSJump(activity);
    }

    @Override
    public String getInterfaceName() {
        return "clientInterface";
    }
}
