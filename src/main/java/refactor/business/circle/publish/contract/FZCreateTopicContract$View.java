/*
 * Callbacks the presenter uses to report cover upload progress, the upload result and the topic
 * creation result back to the screen.
 */
package refactor.business.circle.publish.contract;

public interface FZCreateTopicContract$View {
    void onCoverUploaded(String url);
    void onCreateFailed(String msg);
    void onTopicCreated();
    void onUploadFailed(int respCode);
    void onUploadProgress(long sent, long total);
}
