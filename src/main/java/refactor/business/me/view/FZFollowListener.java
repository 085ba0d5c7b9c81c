package refactor.business.me.view;

/**
 * Told when the follow button of a user row is tapped, with the user's uid and the row.
 */
public interface FZFollowListener {
    void onFollow(String uid, int position);
}
