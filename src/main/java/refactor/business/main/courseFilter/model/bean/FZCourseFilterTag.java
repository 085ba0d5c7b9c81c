/*
 * Server-supplied filter group adapted to FZIFilterTag: key is the parameter name, checked is its
 * current value, and list holds the selectable options.
 */
package refactor.business.main.courseFilter.model.bean;

import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

import refactor.common.baseUi.filterTag.view.FZIFilterTag;

public class FZCourseFilterTag implements FZIFilterTag<FZCourseFilterTag.FZTagValue>, IKeep {
    public int is_hide;
    public String key;
    /**
     * Starts empty rather than null, so getDefParamValue never returns null before a value is set.
     */
    public String checked = "";
    public String name;
    public ArrayList<FZTagValue> list;

    @Override
    public String getDefParamValue() {
        return checked;
    }

    @Override
    public void setDefParamValue(String value) {
        checked = value;
    }

    @Override
    public String getParamKey() {
        return key;
    }

    @Override
    public List<FZTagValue> getTags() {
        return list;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public boolean isSpread() {
        // Only is_hide of 0 counts as spread, and any other number counts as collapsed; setSpread
        // writes back only 0 or 1.
        return is_hide == 0;
    }

    @Override
    public void setSpread(boolean spread) {
        is_hide = spread ? 0 : 1;
    }


    public static class FZTagValue implements FZIFilterTag.IValue, IKeep {

        public String value;
        public String name;
        public boolean isSelected;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getParamValue() {
            return value;
        }
    }
}
