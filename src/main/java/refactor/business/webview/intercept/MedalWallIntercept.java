/*
 * Handles medal_wall by creating MedalAndCertActivity's intent through its Companion with the
 * fixed argument 0 and jumping to it. Parameters are ignored, and true is returned.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.prilavex.peiyin.ui.MedalAndCertActivity;

import java.util.Map;

public class MedalWallIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "medal_wall";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MedalAndCertActivity.Companion.createIntent(context, 0).jump();
        return true;
    }
}
