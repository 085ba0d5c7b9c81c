/*
 * Groups search results into four lists: main courses, albums, courses and audio.
 */
package refactor.business.data.javabean;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.base.FZBean;

public class MultiSearchWrapper implements FZBean {

    /**
     * The four values 1 to 4 for dataType; nothing in this class sets dataType or checks it
     * against them.
     */
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_MAIN_COURSE = 2;
    public static final int TYPE_COURSES = 3;
    public static final int TYPE_AUDIO = 4;

    public List<MoreMainCourse> main_course;
    public List<FZVideoSearch.Album> album;
    public List<FZVideoSearch.Course> course;
    public List<FZFmCourse> audio;

    public int dataType;

}
