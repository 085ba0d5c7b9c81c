/*
 * Handles mini_video_detail by resolving MiniVideoService from its router path and opening the
 * single-video detail page for the id parameter.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class MiniVideoDetailIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "mini_video_detail";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MiniVideoService service = (MiniVideoService) Router.getInstance().navigateByPath("/serviceMiniVideo/minivideo");
        // No service means no detail page opens, yet true is still returned.
        if(service != null){
            // id is forwarded as the raw string, or null when the key is absent. No parsing or
            // checking happens before the service receives it.
            service.openSingleDetail(params.get("id"));
        }
        return true;
    }
}
