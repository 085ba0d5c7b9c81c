/*
 * Courses of one ranking period, which fill one page of the pager in HotRankActivity.
 */
package refactor.business.main.home.hotRank;

import java.util.List;

public class HotRankData {

    private List<HotRankCourse> courses;

    public HotRankData(List<HotRankCourse> courses) {
        this.courses = courses;
    }

    public List<HotRankCourse> getCourses() {
        return courses;
    }
}
