/*
 * Holds a list of recommended courses, each with a title and a cover image URL.
 */
package refactor.business.learningCourses.main;

import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class RecommendedCoursesEntity implements IKeep{
    public List<Item> data = new ArrayList<>();
    static class Item implements IKeep{
        public String title;
        public String cover;
    }
}
