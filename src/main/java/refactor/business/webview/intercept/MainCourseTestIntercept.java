/*
 * Handles course_exam by resolving MainCourseService and calling openCourseDetail with courseid,
 * unitid and lessonid. Each is passed as a raw string, or null when missing.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 开始考试
 * course_exam
 */

public  class MainCourseTestIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "course_exam";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            service.openCourseDetail(params.get("courseid"), params.get("unitid"), params.get("lessonid"));
            return true;
        }
        // false is returned only when the router yields no service. Otherwise the call is made and
        // true is returned from inside the branch.
        return false;
    }


}
