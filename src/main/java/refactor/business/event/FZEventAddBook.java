package refactor.business.event;

import refactor.business.main.model.bean.FZCourseAlbum;

/**
 * A textbook album was added to the user's books.
 */
public class FZEventAddBook {
    public FZCourseAlbum album;

    public FZEventAddBook(FZCourseAlbum album) {
        this.album = album;
    }
}
