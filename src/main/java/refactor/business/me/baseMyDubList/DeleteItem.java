/*
 * Two flags per list row: editable, set for every item when edit mode changes, and selected,
 * toggled by taps in edit mode.
 */
package refactor.business.me.baseMyDubList;

public class DeleteItem {
    private boolean selected;
    private boolean editable;

    public boolean isEditable() {
        return editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
