/*
 * Handles light_course_detail by looking up LightLessonService at its router path and asking it to
 * open the main screen for course_id.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;

import java.util.Map;

public class LightLessonDetailIntercept56 extends BaseIntercept{
    @Override
    public String getAction() {
        return "light_course_detail";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        LightLessonService service = (LightLessonService) Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        if(service != null){
            // The second argument is always an empty string, and from is forwarded as given. If
            // the router yields no service nothing opens, yet true is returned.
            service.openMain(params.get("course_id"), "", params.get("from"));
        }
        return true;
    }
}
