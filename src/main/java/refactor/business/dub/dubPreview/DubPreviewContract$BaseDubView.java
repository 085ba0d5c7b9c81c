package refactor.business.dub.dubPreview;

/**
 * View half of the base preview contract, driven by DubPreviewContract$BaseDubPresenter.
 */
public interface DubPreviewContract$BaseDubView {
    String getCoverUrl();

    void hideLoading();

    void showLoading();

    void showPreview(DubPreview dubPreview);

    void showProgressView();

    void showScore(int score);
}
