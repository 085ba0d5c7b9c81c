/*
 * Holds a category's id and display name, fixed at construction; BookListFragment matches and
 * pages by the name and titles tabs by the id.
 */
package com.fz.module.wordbook.book.list;

public class BookListCategory {
    private String categoryId;
    private String categoryName;

    public BookListCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
