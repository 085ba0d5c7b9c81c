package refactor.business.circle.topic.contract;

/**
 * Posting a text with pictures to a topic.
 */
public interface FZPushTrendsContract$View {
    void showError(String message);

    /** The post was published. */
    void showPublishSuccess();

    /** A picture upload failed with this status code (-1 when no key came back). */
    void showUploadFailed(int statusCode);

    void showUploadedPics(String[] picKeys);

    void showUploadProgress(long bytesWritten, long totalSize);
}
