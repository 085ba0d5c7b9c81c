/*
 * Course nature with its child natures. mapper turns it into a filter tag option by copying title
 * to name, id to value and the selection flag.
 */
package refactor.business.main.courseFilter.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZCourseNature implements FZBean {

    public String nature_id;
    public String nature_title;
    public boolean isSelected;

    public List<FZCourseNatureChild> lists;

    /**
     * Children carry a picture, but mapper converts only the parent.
     */
    public static class FZCourseNatureChild implements FZBean {
        public String nature_id;
        public String nature_title;
        public String pic;
    }

    public FZCourseFilterTag.FZTagValue mapper() {
        FZCourseFilterTag.FZTagValue tagValue = new FZCourseFilterTag.FZTagValue();
        tagValue.name = this.nature_title;
        tagValue.value = this.nature_id;
        tagValue.isSelected = this.isSelected;
        return tagValue;
    }
}
