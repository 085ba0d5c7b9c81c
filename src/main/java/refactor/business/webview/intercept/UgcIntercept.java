/*
 * Opens the UGC video manager screen for "ugc_center" with a plain explicit intent; no extras are
 * taken from the params and the action is always reported handled.
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.content.Intent;

import com.fz.ugc.manager.VideoManagerActivity;

import java.util.Map;

public class UgcIntercept extends BaseIntercept {

    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(new Intent(context, VideoManagerActivity.class));
        return true;
    }

    @Override
    public String getAction() {
        return "ugc_center";
    }
}
