/*
 * Handles main_course by looking up MainCourseService and passing main_course_id to
 * openOwnedCourse. This is the same call made for main_course_detail.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 课程简介
 */

public class MainCourseIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "main_course";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            service.openOwnedCourse(params.get("main_course_id"));
        }
        // true is returned whether or not a service was found, unlike the course_exam,
        // course_video and course_ansowerQuestion handlers, which return false when the lookup
        // yields null.
        return true;
    }
}
