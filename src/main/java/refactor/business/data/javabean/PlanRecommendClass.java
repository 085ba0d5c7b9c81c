/*
 * A titled list of options to choose from.
 */
package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * desc : 对应实体  推荐班级
 */
public class PlanRecommendClass implements IKeep {
    public String title;

    public List<ClassItem> list;

    public static class ClassItem implements IKeep {
        public String name;
        public int value;

        /**
         * Starts false as a Java boolean default and can be toggled on each item independently.
         */
        public boolean isSelected;
    }
}
