/*
 * Opens the VIP "more" list with type "vip_new_album", forwarding class_id, category 0, natrue_id
 * and title from the params as VipAlbumIntercept does; always returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.viparea.ui.VipModuleMoreActivity;

import java.util.Map;

public class VipNewAlbumIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        VipModuleMoreActivity.createJump(context, "vip_new_album",
                params.get("class_id"), 0, params.get("natrue_id"), params.get("title")).start();
        return true;
    }

    @Override
    public String getAction() {
        return "vip_new_album";
    }
}
