/*
 * Holds a course or an album and exposes whichever is present through the FZICourseVideo
 * interface.
 */
package refactor.business.main.home.model.bean;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

public class FZHomeSeries implements FZBean {
    public final String TYPE_COURSE = "course";
    public final String TYPE_ALBUM  = "album";
    private String type;
    private FZHomeWrapper.Course course;
    private FZHomeWrapper.Album album;

    public FZICourseVideo getData() {
        // The course wins when both are set, and null comes back when neither is; the private type
        // field is never consulted.
        return course != null ? course : album;
    }
}
