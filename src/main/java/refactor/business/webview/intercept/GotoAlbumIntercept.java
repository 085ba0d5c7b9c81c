/*
 * Handles the goto_album action by passing the albumId and url request parameters straight to
 * AppRouter.openAlbum and then returning true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.AppRouter;

public class GotoAlbumIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "goto_album";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        AppRouter.openAlbum(params.get("albumId"), params.get("url"));
        return true;
    }
}
