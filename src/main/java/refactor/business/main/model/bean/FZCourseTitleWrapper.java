/*
 * Pairs a course title with the highlight strings to be shown in it.
 */
package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;
import refactor.service.db.bean.FZDBBaseModel;

public class FZCourseTitleWrapper extends FZDBBaseModel implements FZBean {
    public FZCourseTitle courseTitle;
    public List<String> highLights;

    public FZCourseTitleWrapper(FZCourseTitle courseTitle, List<String> highLights) {
        this.courseTitle = courseTitle;
        this.highLights = highLights;
    }
}
