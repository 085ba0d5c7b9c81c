/*
 * Handles main_introduce by resolving MainCourseService through the router and calling
 * openCourseCategory with the main_course_id parameter.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 主修课程简介
 */

public class MainIntroduceIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "main_introduce";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if (service != null){
            service.openCourseCategory(params.get("main_course_id"));
        }
        // true is returned even when the lookup gave null and no category screen was opened.
        return true;
    }
}
