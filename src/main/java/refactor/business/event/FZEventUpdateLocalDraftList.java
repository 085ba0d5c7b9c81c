package refactor.business.event;

/**
 * The local draft list changed. Its type alone is the signal.
 */
public class FZEventUpdateLocalDraftList {
}
