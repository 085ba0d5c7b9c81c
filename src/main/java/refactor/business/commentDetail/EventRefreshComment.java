package refactor.business.commentDetail;

/**
 * Posted when a comment list should load again (a comment or reply was changed).
 */
public class EventRefreshComment {
}
