package refactor.business.circle.topic.contract;

/**
 * Posting one of the user's dubbing works to a topic.
 */
public interface FZPushWorksContract$View {
    void showError(String message);

    /** The post was published. */
    void showPublishSuccess();
}
