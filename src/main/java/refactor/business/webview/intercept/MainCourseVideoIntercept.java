/*
 * Handles course_video by resolving MainCourseService and calling updateCourseProgress with the
 * courseid, unitid and lessonid parameters, unparsed and unchecked.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import java.util.Map;

/**
 * 观看课时（视频）
 * course_video
 */

public class MainCourseVideoIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "course_video";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(service != null){
            service.updateCourseProgress(params.get("courseid"), params.get("unitid"), params.get("lessonid"));
            return true;
        }
        // Reached only when the router lookup returns null. The method then reports false, whereas
        // a found service leads to true after the progress call.
        return false;
    }


}
