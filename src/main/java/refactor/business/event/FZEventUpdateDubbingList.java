package refactor.business.event;

/**
 * The dubbing list changed. Its type alone is the signal.
 */
public class FZEventUpdateDubbingList {
}
