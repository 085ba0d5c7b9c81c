package com.fz.ugc.creation;

import com.fz.ugc.model.bean.UGCCreationDateBean;

/**
 * A rank list in the date strip of the creation rank screen. The first list of a year shows the
 * year above it.
 */
public class CreationRankDate {
    private final int id;
    private final String title;
    private final String year;
    private boolean selected;
    private boolean showYear;

    public CreationRankDate(int id, String title, String year) {
        this.id = id;
        this.title = title;
        this.year = year;
    }

    public static CreationRankDate fromBean(UGCCreationDateBean.DateItem item) {
        return new CreationRankDate(item.getId(), item.getTitle(), item.getYear());
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    /**
     * The year for the first list of a year, empty for the others.
     */
    public String getYearLabel() {
        return showYear ? year : "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }
}
