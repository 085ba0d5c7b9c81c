/*
 * Operations the picker view calls on its presenter: selection mode, toggling a picture, choosing
 * an album, reading selections and loading albums.
 */
package refactor.common.picturePicker;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public interface FZPicturePickerContract$Presenter {
    boolean isSingleSelect();

    void setPictureSelected(boolean isSelected, int position);

    void selectAlbum(int position);

    ArrayList<String> getSelectedPictures();

    ArrayList<String> getSelectedPaths();

    void loadAlbums(FragmentActivity activity);
}
