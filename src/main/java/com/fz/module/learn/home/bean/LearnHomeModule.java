/*
 * Carries one home module header: title, description, module key, icon and a hasMore flag. Values
 * come only from the five-argument constructor; there are no setters, so an instance from the
 * empty constructor stays at its defaults.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class LearnHomeModule implements IKeep {

    /**
     * Leaves every string null and hasMore false.
     */
    public LearnHomeModule() {
    }

    public LearnHomeModule(String title, String description, String module, String icon, boolean hasMore) {
        this.title = title;
        this.description = description;
        this.module = module;
        this.icon = icon;
        this.hasMore = hasMore;
    }

    private String title;
    private String description;
    private String module;
    private String icon;
    private boolean hasMore;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getModule() {
        return module;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
