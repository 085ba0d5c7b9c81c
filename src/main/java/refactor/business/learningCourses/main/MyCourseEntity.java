/*
 * Holds the courses that MyCourseHV shows as pager pages, each with a cover, a progress of current
 * out of all, and a state code.
 */
package refactor.business.learningCourses.main;

import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class MyCourseEntity {
    List<Item> items = new ArrayList<>();

    static class Item implements IKeep {
        public String title;
        public String cover;
        public int all;
        public int current;
        public int state;
    }
}
