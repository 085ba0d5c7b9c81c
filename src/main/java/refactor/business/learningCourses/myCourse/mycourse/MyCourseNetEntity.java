package refactor.business.learningCourses.myCourse.mycourse;

import com.fz.module.common.data.IKeep;

/**
 * One enrolled course as the server sends it: cover, title, lessons learned of all, and states.
 */
public class MyCourseNetEntity implements IKeep {
    public String cover;
    public String title;
    public int current;
    public int all;
    /** 0 none, 1 learning now, other: learned today */
    public int learnState;
    /** 1 check in, 2 learn one more, 3 finished */
    public int state;
}
