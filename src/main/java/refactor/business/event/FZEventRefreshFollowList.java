package refactor.business.event;

/**
 * The follow list needs a refresh. Its type alone is the signal.
 */
public class FZEventRefreshFollowList {
}
