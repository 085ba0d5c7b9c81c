/*
 * Holds the textbook items, each a title and a cover URL, that TextbookHV shows as banner pages.
 */
package refactor.business.learningCourses.main;

import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class TextbookEntity implements IKeep {
    public List<Item> data = new ArrayList<>();

    static class Item implements IKeep {
        public String title;
        public String cover;
    }
}
