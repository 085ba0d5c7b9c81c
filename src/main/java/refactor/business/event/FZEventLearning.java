package refactor.business.event;

import refactor.business.main.model.bean.FZCourseAlbum;

/**
 * The textbook being learned changed; a null album means there is none.
 */
public class FZEventLearning {
    public FZCourseAlbum album;
    public boolean isEmpty;

    public FZEventLearning(FZCourseAlbum album) {
        this.album = album;
        this.isEmpty = album == null;
    }
}
