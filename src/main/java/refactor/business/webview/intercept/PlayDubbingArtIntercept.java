/*
 * Handles play_dubbing_art by opening one of two show screens for the dubbingArtId parameter,
 * which StringUtil.toInt converts to an int.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;

import java.util.Map;

import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;

public class PlayDubbingArtIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "play_dubbing_art";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        int dubbingId = StringUtil.toInt(params.get("dubbingArtId"));
        String dubbingType = params.get("dubbingType");
        // A dubbingType of "3" selects FZDubFaceShowActivity, passing the id as extra_show_id and
        // a fixed 1 as extra_show_from. Any other value, including null, goes to
        // FZShowDubActivity's other-show intent.
        if ("3".equals(dubbingType)) {
            FZDubFaceShowActivity.Companion.originJump(context).putInt("extra_show_id", dubbingId).putInt("extra_show_from", 1).jump();
        }else{
            context.startActivity(FZShowDubActivity.getOtherShowIntent(dubbingId));
        }
        return true;
    }
}
