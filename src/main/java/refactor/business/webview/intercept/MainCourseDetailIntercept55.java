/*
 * Handles main_course_detail by resolving MainCourseService through its router path and calling
 * openOwnedCourse with main_course_id.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 主修课程详情
 */

public class MainCourseDetailIntercept55 extends BaseIntercept{
    @Override
    public String getAction() {
        return "main_course_detail";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            // If the router returns null the call is skipped, yet the method still returns true.
            // MainCourseIntercept makes this same call for main_course.
            service.openOwnedCourse(params.get("main_course_id"));
        }
        return true;
    }
}
