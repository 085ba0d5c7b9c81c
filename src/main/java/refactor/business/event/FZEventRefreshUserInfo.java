package refactor.business.event;

/**
 * The signed-in user's info changed and needs a refresh. Its type alone is the signal.
 */
public class FZEventRefreshUserInfo {
}
