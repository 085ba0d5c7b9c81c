/*
 * Handles light_course by calling the static LightLessonRouter.openMain with the course_id and
 * from parameters, with no router lookup or null check, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.lightlesson.LightLessonRouter;

import java.util.Map;

/**
 * 精品精讲简介
 */

public class LightLessonIntroduceIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "light_course";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        LightLessonRouter.openMain(params.get("course_id"), params.get("from"));
        return true;
    }
}
