/*
 * Callback that sets the follow-all state on the visitor screen.
 */
package refactor.business.me.contract;

public interface FZVisitorContract$FollowAllView {
    void setFollowAllState(boolean isFollowAll);
}
