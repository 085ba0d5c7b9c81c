/*
 * Holds the user's guide settings: a birthday, a display flag and four option lists. Each item in
 * those lists has a name, an integer value and a checked flag. NatureBean also implements
 * NatureData, exposing its value as a string id and checked == 1 as selection. The selection
 * fragment toggles these flags in place and adds or removes the matching ids in the presenter's
 * sets.
 */
package refactor.business.homeGuide;

import com.fz.module.common.data.IKeep;

import java.util.List;

import refactor.business.data.javaimpl.NatureData;

public class HomeGuideNature implements IKeep {
    public String birthday;
    public int is_display;
    public List<NatureBean> learn;
    public List<NatureBean> nature;
    public List<NatureBean> dif_level;
    public List<NatureBean> study_stage;

    public String getBirthday() {
        return birthday;
    }

    public int getIs_display() {
        return is_display;
    }

    public List<NatureBean> getLearn() {
        return learn;
    }

    public List<NatureBean> getNature() {
        return nature;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setLearn(List<NatureBean> learn) {
        this.learn = learn;
    }

    public void setNature(List<NatureBean> nature) {
        this.nature = nature;
    }

    /**
     * checked works as a flag. Only 1 counts as selected; any other value, including the default
     * 0, reads as unselected.
     */
    public static class NatureBean implements IKeep, NatureData {
        public String name;
        public int value;
        public int checked;

        public int getChecked() {
            return checked;
        }

        /**
         * String form of value, so value 7 gives "7". These ids are what the fragment stores in
         * the selected-id sets, so two beans with the same value share one id.
         */
        public String getId() {
            return value + "";
        }

        public String getName() {
            return name;
        }

        @Override
        public String getNatureName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        @Override
        public boolean isSelected() {
            return checked == 1;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }


}
