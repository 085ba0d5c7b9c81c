/*
 * Carries one unit's book and unit ids and titles, together with a list of row items, in a single
 * object for showUnitPractice. The items are typed Object so that row models of different classes
 * can share one list.
 */
package com.fz.module.syncpractice.unitPractice;

import java.util.List;

/**
 * 类描述:    单元练习数据
 */
public class UnitPracticeData {
    private String bookId;
    private String unitId;
    private String bookTitle;
    private String unitTitle;
    /**
     * The list reference is stored as given, with no copy, so later changes by the caller show
     * through getItems.
     */
    private List<Object> items;

    public UnitPracticeData(String bookId, String unitId, String bookTitle, String unitTitle, List<Object> items) {
        this.bookId = bookId;
        this.unitId = unitId;
        this.bookTitle = bookTitle;
        this.unitTitle = unitTitle;
        this.items = items;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public String getBookId() {
        return bookId;
    }
}
