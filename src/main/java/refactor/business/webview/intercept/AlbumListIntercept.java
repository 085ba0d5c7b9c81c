/*
 * Handles "album_list" by opening the course filter screen with the title, category id and type
 * taken from the URL parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;

public class AlbumListIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String title = map.get("title");
        String cateId = map.get("cateId");
        String certifyType = map.get("type");
        // Adding "" keeps a present cateId unchanged but turns a missing one into the four-letter
        // string "null".
        context.startActivity(FZCourseFilterActivity.makeEditIntent(context, title, cateId + "", certifyType));
        return true;
    }

    @Override
    public String getKey() {
        return "album_list";
    }
}
