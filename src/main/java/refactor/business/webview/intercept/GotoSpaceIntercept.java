/*
 * Handles the goto_sapce action by opening SpaceActivity's person home screen for the uid and
 * nickname parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;
import com.prilavex.peiyin.setting.SpaceActivity;

import java.util.Map;

public class GotoSpaceIntercept extends BaseIntercept {

    @Override
    public String getAction() {
        return "goto_sapce";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        // uid goes through StringUtil.toInt before the intent is built, while nickname is passed
        // as the raw string, or null when the key is absent.
        context.startActivity(SpaceActivity.createPersonHomeIntent(context, StringUtil.toInt(params.get("uid")), params.get("nickname")));
        return true;
    }
}
