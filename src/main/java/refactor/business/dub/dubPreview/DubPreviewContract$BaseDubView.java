package refactor.business.dub.dubPreview;

/**
 * View callbacks shared by preview screens for loading, upload progress, save, publish and the
 * description text.
 */
public interface DubPreviewContract$BaseDubView {
    String getDescription();

    void hideLoading();

    void showLoading();

    void onPublishSuccess(DubPreview dubPreview);

    void showSaveSuccess();

    void showUploadProgress(int progress);
}
