/*
 * Display callbacks the presenter drives on the picker screen: albums, pictures, selection
 * counters, the limit warning, an empty state and the final result intent.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.content.Intent;

import java.util.List;

public interface FZPicturePickerContract$View {

    void setPresenter(FZPicturePickerContract$Presenter presenter);
    void showAlbums(List<FZAlbum> albums,String currentAlbum);
    void showPictures(List<FZPicture> pictures);
    void updateSelectionCount(int count, int maxCount);
    void showSelectionLimit(int maxCount, int position);
    void showEmptyState();
    void returnResult(Intent intent);
}
