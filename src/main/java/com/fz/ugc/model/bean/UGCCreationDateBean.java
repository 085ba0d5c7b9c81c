package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * One year of creation rank lists (ugc/selectItem): the year and its lists.
 */
public class UGCCreationDateBean implements IKeep {
    private int currentYear;
    private List<DateItem> list;

    public int getCurrentYear() {
        return currentYear;
    }

    public List<DateItem> getList() {
        return list;
    }

    /**
     * One rank list: its id and title; the year is filled in from the enclosing bean.
     */
    public static class DateItem implements IKeep {
        private int id;
        private String title;
        private String year;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
