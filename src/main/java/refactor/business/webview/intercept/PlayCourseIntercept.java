/*
 * Handles play_course by resolving DubService and opening a single original video for the couserId
 * and url parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class PlayCourseIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "play_course";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if(service != null){
            // freeScore becomes true only when it equals exactly "1". null, "0" and "true" all
            // give false, and calling equals on the literal keeps a missing key from throwing.
            service.openSingleOriginalVideo(params.get("couserId"), "1".equals(params.get("freeScore")), params.get("url"));
        }
        return true;
    }
}
