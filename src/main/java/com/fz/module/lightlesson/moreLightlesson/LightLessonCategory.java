package com.fz.module.lightlesson.moreLightlesson;

import com.fz.module.lightlesson.data.IKeep;

/**
 * A light-lesson category (light/cateList); its name is the tab title.
 */
public class LightLessonCategory implements IKeep {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
