/*
 * Handles play_album_course by converting couserId and albumId to longs, resolving DubService from
 * the router, and opening the video detail inside that album.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class PlayAlbumCourseIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "play_album_course";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        long courseId = StringUtil.toLong(params.get("couserId"));
        long albumId = StringUtil.toLong(params.get("albumId"));
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if(service != null){
            // Both ids go through StringUtil.toLong and back to strings by concatenation, so the
            // service gets the decimal form of whatever toLong produced. If there is no service
            // nothing opens, but true is returned.
            service.openVideoDetailInAlbum(courseId + "", albumId + "");
        }
        return true;
    }
}
