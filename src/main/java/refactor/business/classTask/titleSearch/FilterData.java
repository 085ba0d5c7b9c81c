/*
 * Holds one filter group for the filter dialog: a display name, a key, a default value in checked,
 * the selectable items and a flag for whether the item grid starts collapsed. Each Item has a
 * display name, a value and a selected flag. The dialog changes those flags in place when an item
 * is tapped or reset is pressed, and draws the rows from them.
 */
package refactor.business.classTask.titleSearch;

import java.util.List;

import refactor.common.base.FZBean;

public class FilterData implements FZBean {
    private String  name;
    private String  key;
    /**
     * Value that reset restores: in this group, the items whose value equals it become selected
     * and all others are cleared. Reset calls equals on it, so it must be non-null once the dialog
     * is in use.
     */
    private String  checked;
    private List<Item> list;
    /**
     * When true, the dialog binds this group with its item grid gone. It defaults to false, so
     * groups start expanded.
     */
    private boolean isHide;

    public FilterData(String name, String key, String checked, List<Item> list) {
        this.name = name;
        this.key = key;
        this.checked = checked;
        this.list = list;
    }

    public String getChecked() {
        return checked;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the list itself, not a copy. The dialog changes the selected flags of these items
     * directly and loops over the list on reset, so it must be non-null.
     */
    public List<Item> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }


    public static class Item implements FZBean {
        private String  name;
        private String  value;
        /**
         * Drawn as the TextView's selected state. A tap sets it true for the tapped item and false
         * for every other item in the group.
         */
        private boolean isSelected;

        public Item(String name, String value, boolean isSelected) {
            this.name = name;
            this.value = value;
            this.isSelected = isSelected;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
