/*
 * Holds a comment flag check that reports every comment as unflagged.
 */
package refactor.common.baseUi.comment.model.bean;

public final class CommentFlags {
    public static boolean isFlagged(FZIComment comment) { return false; }
}
