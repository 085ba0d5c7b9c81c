/*
 * Handles mini_course_more by resolving MiniVideoService through the router and, when one is
 * found, asking it to open the full mini video list.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class MiniVideoMoreIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "mini_course_more";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MiniVideoService service = (MiniVideoService) Router.getInstance().navigateByPath("/serviceMiniVideo/minivideo");
        if(service != null){
            // Opens the all mini videos page; params are ignored.
            service.openAllMiniVideos();
        }
        // The return value is true whether or not the router produced a service, so it does not
        // show whether the list page was opened.
        return true;
    }
}
