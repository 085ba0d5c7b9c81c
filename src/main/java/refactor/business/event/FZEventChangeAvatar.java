package refactor.business.event;

/**
 * The signed-in user's avatar, cover or album photos changed. Its type alone is the signal.
 */
public class FZEventChangeAvatar {
}
