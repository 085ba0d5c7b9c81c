/*
 * Holds one error category in the feedback grid: a title shown on screen, a type string sent in
 * the report, and a selection flag. The flag starts false and is toggled by the fragment as the
 * user taps.
 */
package com.fz.module.wordbook.feedback;

import com.fz.module.wordbook.data.entity.FeedbackEntity;

public class WrongPart {
    private final String title;
    private String type;
    private boolean selected;

    public WrongPart(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public static WrongPart fromEntity(FeedbackEntity entity) {
        return new WrongPart(entity.title, entity.type);
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
