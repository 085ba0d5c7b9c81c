/*
 * Handles english_training_program by resolving MainCourseService and calling sendCourseRating
 * with the cate_id, id and title parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 主修课程更多
 */

public class MainCourseMoreIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "english_training_program";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            service.sendCourseRating(params.get("cate_id"), params.get("id"), params.get("title"));
            // true is returned only when the service was found and called. A null lookup falls
            // through to false, so the result tells whether the call happened.
            return true;
        }
        return false;
    }
}
