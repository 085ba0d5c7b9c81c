/*
 * Keeps the picker's state: the loaded albums, the current album, the selected file paths and the
 * selection limit, and pushes each change to the view. Constructing it registers it on the view.
 * The one-argument form is single mode with a limit of 1 and returns the first picture tapped.
 * Albums must have loaded before selectAlbum or setPictureSelected is called, because both read
 * the current album.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FZPicturePickerPresenter implements FZPicturePickerContract$Presenter {

    private List<FZAlbum> albums;
    private FZPicturePickerContract$View view;
    private FZAlbum currentAlbum;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private int maxSelect;
    /**
     * Passed to the album query under the is_show_gif key.
     */
    private boolean showGif = false;
    private boolean singleMode = false;

    public FZPicturePickerPresenter(FZPicturePickerContract$View view) {
        this.view = view;
        maxSelect = 1;
        this.view.setPresenter(this);
        singleMode = true;
    }

    @Override
    public ArrayList<String> getSelectedPaths() {
        // Returns the live list itself, so callers see later changes and can alter it.
        return selectedPaths;
    }

    public FZPicturePickerPresenter(FZPicturePickerContract$View view,int maxSelect) {
        this.view = view;
        this.maxSelect = maxSelect;
        this.view.setPresenter(this);
    }

    @Override
    public void loadAlbums(FragmentActivity activity) {
        Bundle showGifBundle=new Bundle();
        showGifBundle.putBoolean("is_show_gif", showGif);
        FZMediaStoreHelper.getAlbums(activity, showGifBundle, new FZMediaStoreHelper.AlbumsResultCallback() {
            @Override
            public void onResult(List<FZAlbum> difAlbums) {
                // A null or empty result shows the empty state and leaves albums and the current
                // album unset.
                if (difAlbums == null || difAlbums.isEmpty()) {
                    view.showEmptyState();
                } else {
                    albums = difAlbums;
                    // The first album starts as current and is flagged so its row shows the check
                    // mark.
                    currentAlbum = albums.get(0);
                    currentAlbum.isSelected = true;
                    view.showAlbums(albums, currentAlbum.name);
                    view.showPictures(albums.get(0).pictures);
                }
            }
        });
    }

    @Override
    public void selectAlbum(int position) {
        // The old album's flag is cleared first so that only one album is marked.
        currentAlbum.isSelected = false;
        currentAlbum = albums.get(position);
        currentAlbum.isSelected = true;
        view.showPictures(currentAlbum.pictures);
        view.showAlbums(albums, currentAlbum.name);
    }

    @Override
    public void setPictureSelected(boolean isSelect, int position) {
        // position indexes the current album's pictures, which is the list the grid shows.
        FZPicture picture = currentAlbum.pictures.get(position);
        if (singleMode) {
            Intent result = new Intent();
            // Single mode bypasses the selection list and returns the file URI under single_uri.
            result.putExtra("single_uri", Uri.fromFile(new File(picture.path)));
            view.returnResult(result);
        } else {
            // The flag is set first and rolled back when the limit is hit: with maxSelect 3 and 3
            // paths stored, a fourth pick is unflagged and the limit warning is shown.
            picture.isSelected = isSelect;
            if (isSelect) {
                if (selectedPaths.size() == maxSelect) {
                    picture.isSelected = false;
                    view.showSelectionLimit(maxSelect, position);
                } else if (!selectedPaths.contains(picture.path)) {
                    selectedPaths.add(picture.path);
                }
            } else {
                if (selectedPaths.contains(picture.path)) {
                    selectedPaths.remove(picture.path);
                }
            }
        }
        // Runs after every call, refusals included, so the counters match selectedPaths.
        view.updateSelectionCount(selectedPaths.size(), maxSelect);
    }

    @Override
    public boolean isSingleSelect() {
        return singleMode;
    }
}
