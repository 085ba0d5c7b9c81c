/*
 * Handles "album_jk": opens the album wrapper screen with the "from" and "title" parameters,
 * passing an empty string when "from" is absent, while title goes through as found, possibly null.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.album.JKAlbumWrapperActivity;

public class AlbumJkIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String card = map.get("from");
        JKAlbumWrapperActivity.createJump(context, card == null ? "" : card, map.get("title")).start();
        return true;
    }

    @Override
    public String getKey() {
        return "album_jk";
    }
}
