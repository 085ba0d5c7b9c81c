/*
 * Actions the picker screen asks of its presenter: loading and switching albums, changing picture
 * selection, reading selected paths and the mode.
 */
package com.fz.lib.lib_ocr.photopicker;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public interface FZPicturePickerContract$Presenter {

    void loadAlbums(FragmentActivity activity);

    void selectAlbum(int position);

    ArrayList<String> getSelectedPaths();

    void setPictureSelected(boolean isSelect,int position);

    boolean isSingleSelect();
}
