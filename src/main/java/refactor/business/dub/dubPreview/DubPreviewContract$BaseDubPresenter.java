package refactor.business.dub.dubPreview;

/**
 * Presenter operations shared by preview screens: draft deletion, DubPreview access and back
 * toggling.
 */
public interface DubPreviewContract$BaseDubPresenter {
    void deleteDraft();

    DubPreview getDubPreview();

    void setCanBack(boolean canBack);
}
