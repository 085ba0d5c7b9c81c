/*
 * Handles light_course_list by fetching LightLessonService from the router and asking it to open
 * the "more" listing.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 精品精讲更多
 */

public class LightLessonMoreIntercept54 extends BaseIntercept {
    @Override
    public String getAction() {
        return "light_course_list";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        LightLessonService service = (LightLessonService) Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        if(service != null){
            String cate_id = params.get("cate_id");
            String title = params.get("title");
            String id = params.get("id");
            // The arguments go in the order cate_id, id, title, which is not the order the
            // parameters were read. When no service is found the call is skipped, but true is
            // still returned.
            service.openMore(cate_id, id, title);
        }
        return true;
    }
}
