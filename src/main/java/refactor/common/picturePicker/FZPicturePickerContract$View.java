/*
 * Calls the presenter makes to drive the picker screen: show pictures and albums, refresh a range
 * of grid items, update counts, clear selection, return results.
 */
package refactor.common.picturePicker;

import android.content.Intent;

import java.util.List;

public interface FZPicturePickerContract$View {
    void setPresenter(FZPicturePickerContract$Presenter presenter);

    void showPictures(List<FZPicture> pictures);

    void showAlbums(List<FZAlbum> albums, String pictureName);

    void notifyPictureChanged(int start, int count);

    void updateSelectCount(int count, int max);

    void clearSelection();

    void returnResult(Intent data);
}
