/*
 * Plain value holder for a course package: id, name, price and tag are fixed at construction,
 * while the selection flag and the public index field can change afterwards.
 */
package com.fz.module.lightlesson.introduce;

public class LightCoursePackage {
    public int index;
    private String id;
    private String name;
    private String price;
    private String tag;
    private boolean selected;

    /**
     * The index argument is stored in the public field; every other value is private.
     */
    public LightCoursePackage(String id, String name, String price, String tag, boolean selected, int index) {
        super();
        this.id = id;
        this.name = name;
        this.price = price;
        this.tag = tag;
        this.selected = selected;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
