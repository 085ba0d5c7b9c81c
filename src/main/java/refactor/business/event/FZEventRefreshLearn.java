package refactor.business.event;

/**
 * The user's learning level changed (a placement test report came in), so learn pages may reload.
 */
public class FZEventRefreshLearn {
}
