package refactor.business.event;

/**
 * The comment count of the FM course at position changed.
 */
public class FZEventUpdateFmCommentCount {
    public int position;
    public int commentCount;

    public FZEventUpdateFmCommentCount(int position, int commentCount) {
        this.position = position;
        this.commentCount = commentCount;
    }
}
