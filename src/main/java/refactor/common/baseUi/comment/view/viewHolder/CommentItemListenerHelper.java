/*
 * Offers a static entry point that accepts a comment item listener and returns without using it.
 */
package refactor.common.baseUi.comment.view.viewHolder;

public final class CommentItemListenerHelper {
    public static void attachListener(final FZCommentItemVH.CommentItemListener listener) {
    }
}
