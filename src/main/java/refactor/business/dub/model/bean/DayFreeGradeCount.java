package refactor.business.dub.model.bean;

import java.util.List;

/**
 * The free gradings a user has had today: when, how many courses, and which (grading a counted
 * course again is free). Kept as JSON in the preferences.
 */
public class DayFreeGradeCount {

    public long time;
    public int gradeCourseCount;
    public List<String> courseIdList;
}
