package refactor.business.event;

/**
 * The dubbing main list needs a refresh. Its type alone is the signal.
 */
public class FZEventRefreshDubMainEvent {
}
