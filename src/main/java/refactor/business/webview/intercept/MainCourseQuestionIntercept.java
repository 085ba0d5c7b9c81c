/*
 * Handles course_ansowerQuestion by resolving MainCourseService and calling joinCourseGroup with
 * the courseid, unitid and lessonid parameters, each as a raw string.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 课时提问
 */

public class MainCourseQuestionIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "course_ansowerQuestion";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            service.joinCourseGroup(params.get("courseid"), params.get("unitid"), params.get("lessonid"));
            return true;
        }
        // Reached only when the router returns no service. The false result here, against true
        // above, shows the caller whether joinCourseGroup actually ran.
        return false;
    }


}
