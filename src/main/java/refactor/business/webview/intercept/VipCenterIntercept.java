/*
 * Opens the VIP center for a logged-in user on a tab picked first from membership, then overridden
 * by an optional type param, with a from source defaulting to "scheme".
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.text.TextUtils;

import com.fz.module.viparea.ui.VipCenterActivity;

import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;

public class VipCenterIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        // When redirectIfGuest returns true the whole jump is skipped, though the method still
        // returns true.
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            FZUser user = FZLoginManager.getInstance().getUser();
            // 0: vip tab, 1: svip tab
            int position = user.isGeneralVip() && !user.isSVip() ?
                    0 : 1;
            String type = params.get("type");
            // An explicit type of "vip" or "svip" overrides the membership choice and any other
            // value keeps it, e.g. an SVIP user with type=vip lands on 0.
            if (!TextUtils.isEmpty(type) && type.equals("vip")) {
                position = 0;
            } else if (!TextUtils.isEmpty(type) && type.equals("svip")) {
                position = 1;
            }

            String from = params.get("from");
            // A missing or empty from falls back to "scheme".
            if (FZUtils.isEmpty(from)) {
                from = "scheme";
            }
            VipCenterActivity.createJump(context, position, from).start();
        }

        return true;
    }

    @Override
    public String getAction() {
        return "vip_center";
    }
}
