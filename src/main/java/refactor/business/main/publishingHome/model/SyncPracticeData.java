/*
 * Carries the list of sync-practice book rows that the list presenter builds and passes to the
 * view in one call.
 */
package refactor.business.main.publishingHome.model;

import java.util.List;

import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;

public class SyncPracticeData {

    private List<SyncPracticeBookVH.Book> books;

    public SyncPracticeData(List<SyncPracticeBookVH.Book> books) {
        this.books = books;
    }

    public List<SyncPracticeBookVH.Book> getBooks() {
        return books;
    }
}
