/*
 * Callback for a screen that must react when a photo changes.
 */
package refactor.business.me.contract;

public interface FZMyPhotoAlbumContract$MainView {
    void onPhotoChanged();
}
