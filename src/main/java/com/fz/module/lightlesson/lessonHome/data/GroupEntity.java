/*
 * Holds a group's label, description and a mutable list of untyped items; getItems returns that
 * same list, which starts empty and has no setter to replace it.
 */
package com.fz.module.lightlesson.lessonHome.data;

import java.util.ArrayList;

public class GroupEntity {
    private String label;
    private String description;
    private ArrayList<Object> items = new ArrayList<>();

    public ArrayList<Object> getItems() {
        return items;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {

    }

    public void setNote(String note) {

    }
}
