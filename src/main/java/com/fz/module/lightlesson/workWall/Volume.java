package com.fz.module.lightlesson.workWall;

/**
 * A volume (term) the work wall can be filtered by; the first one starts selected.
 */
public class Volume {
    private String id;
    private String name;
    private boolean selected;

    public Volume(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
