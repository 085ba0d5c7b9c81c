/*
 * Starts the share-capable web view for "webview_url" with the title, content, url and share_pic
 * params; is_share goes through StringUtil.toInt before being passed as the share flag.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.Map;

public class WebViewUrlIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(WebViewActivity.createShareIntent(context, params.get("title"),
                params.get("content"), params.get("url"), StringUtil.toInt(params.get("is_share")),
                params.get("share_pic")));
        return true;
    }

    @Override
    public String getAction() {
        return "webview_url";
    }
}
