package refactor.business.event;

/**
 * The cloud draft list changed. Its type alone is the signal.
 */
public class FZEventUpdateCloudDraftList {
}
