/*
 * Opens the in-app web view for "webview", preferring a target cut from the raw url over the
 * parsed url param.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.webview.ui.FZWebViewActivity;

public class WebViewIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        //url中存在url=...时,取其后的全部内容作为目标地址
        try {
            // Everything after the first "url=" becomes the target, so for "...?url=A&b=1" the
            // target is "A&b=1"; without the marker the params url is used.
            int position = url.indexOf("url=");
            String url2 = position >= 0 ? url.substring(position + "url=".length()).trim() : params.get("url");
            FZWebViewActivity.createUrlJump(context, url2).start();
        } catch (Exception e) {
            FZWebViewActivity.createUrlJump(context, params.get("url")).start();
        }
        return true;
    }

    @Override
    public String getAction() {
        return "webview";
    }
}
