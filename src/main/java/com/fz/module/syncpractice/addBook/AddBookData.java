/*
 * Carries the publisher rows the presenter hands to the view in one showBooks call; the list is
 * kept as given, not copied.
 */
package com.fz.module.syncpractice.addBook;

import java.util.List;

public class AddBookData {
    private List<AddBookPublishVH.AddBookPublish> books;

    public AddBookData(List<AddBookPublishVH.AddBookPublish> books) {
        this.books = books;
    }

    public List<AddBookPublishVH.AddBookPublish> getBooks() {
        return books;
    }
}
