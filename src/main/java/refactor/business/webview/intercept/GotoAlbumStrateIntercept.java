/*
 * Handles the goto_album_strate action. It reads albumId from the parameters, builds the course
 * detail intent through FZStrategyActivity, starts it with the given context and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.dub.activity.FZStrategyActivity;

public class GotoAlbumStrateIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "goto_album_strate";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String albumId = params.get("albumId");
        context.startActivity(FZStrategyActivity.getCourseDetailIntent(context, albumId));
        return true;
    }
}
