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
            // Only clears the service cache; params are ignored and nothing is started here.
            service.clearCache();
        }
        return true;
    }
}
