/*
 * Event that carries either a book id or a changed flag. Each constructor sets one of them and
 * leaves the other null or false.
 */
package com.fz.module.wordbook.common.event;

public class BookChangeEvent {
    private String bookId;
    private boolean isChanged;

    public BookChangeEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }

    public BookChangeEvent(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public boolean isChanged() {
        return isChanged;
    }
}
