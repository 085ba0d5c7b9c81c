package refactor.business.event;

/**
 * A photo was picked for the person album. Its type alone is the signal.
 */
public class FZEventPersonAlbumSelect {
}
