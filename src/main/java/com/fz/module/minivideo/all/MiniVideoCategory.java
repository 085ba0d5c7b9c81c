package com.fz.module.minivideo.all;

import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;

/**
 * UI model for one category tab, built from a MiniVideoCategoryEntity's title and id. Its selected
 * flag starts false and is set by the view model for the first category only.
 */
public class MiniVideoCategory {

    private String title;
    private String id;
    private boolean selected;

    public MiniVideoCategory(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public static MiniVideoCategory fromEntity(MiniVideoCategoryEntity categoryEntity) {
        return new MiniVideoCategory(categoryEntity.title, categoryEntity.id);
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
