package refactor.business.recordCourse.model;

/**
 * Posted when an episode of a TV course is picked in the episode list; position is its index.
 */
public class FZEventSelectTV {
    public int position;

    public FZEventSelectTV(int position) {
        this.position = position;
    }
}
