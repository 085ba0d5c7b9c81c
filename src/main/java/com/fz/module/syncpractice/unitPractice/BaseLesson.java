package com.fz.module.syncpractice.unitPractice;

/**
 * A row of the unit's path (a lesson or the unit test): its lesson id, title and whether it is
 * the selected row.
 */
public class BaseLesson {
    private String id;
    private String title;
    private boolean selected;

    public BaseLesson(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
