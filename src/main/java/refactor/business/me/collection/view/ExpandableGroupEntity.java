/*
 * Holds one group for ExpandableAdapter: a title, a count string, the child items, whether the
 * how-to-create link shows, and the expanded flag. The expanded flag is the only field with a
 * setter, and the items list is kept by reference.
 */
package refactor.business.me.collection.view;

import java.util.ArrayList;

public class ExpandableGroupEntity<D> {

    private String title;
    private boolean expanded;
    private ArrayList<D> items;
    /**
     * Kept as a string and shown unchanged in the header's count text.
     */
    public String num;
    private boolean showHowToCreate;
    public ExpandableGroupEntity(
            String title, String num, boolean expanded, ArrayList<D> items, boolean showHowToCreate) {
        super();
        this.title = title;
        this.num = num;
        this.expanded = expanded;
        this.items = items;
        this.showHowToCreate = showHowToCreate;
    }

    public ArrayList<D> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isShowHowToCreate() {
        return showHowToCreate;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    
}
