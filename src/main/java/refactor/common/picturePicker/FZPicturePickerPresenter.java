/*
 * Presenter for a picture picker that loads albums through FZMediaStoreHelper, shows the first
 * album, switches albums on request and tracks which pictures are chosen. Album loading is
 * asynchronous: loadAlbums hands showAlbums to the helper as its callback, and selectAlbum and
 * setPictureSelected work only after that callback has set albums and currentAlbum. In single mode
 * a tap returns the picture's file Uri at once; otherwise picked paths collect in selectedPaths up
 * to maxCount.
 */
package refactor.common.picturePicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FZPicturePickerPresenter implements FZPicturePickerContract$Presenter {
    private FZAlbum currentAlbum;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    private FZPicturePickerContract$View view;
    private List<FZAlbum> albums;
    private int maxCount;

    private boolean showGif = false;
    private boolean singleMode = false;

    /**
     * Multi-select constructor; maxCount caps how many paths selectedPaths may hold.
     */
    public FZPicturePickerPresenter(FZPicturePickerContract$View view, int maxCount) {
        this.view = view;
        this.maxCount = maxCount;
        view.setPresenter(this);
    }

    /**
     * Single-select constructor: maxCount is fixed at 1 and a tap returns a result instead of
     * toggling a selection.
     */
    public FZPicturePickerPresenter(FZPicturePickerContract$View view) {
        this.view = view;
        this.maxCount = 1;
        view.setPresenter(this);
        this.singleMode = true;
    }

    @Override
    public ArrayList<String> getSelectedPictures () {
        // Returns a copy, so callers cannot change the presenter's list; getSelectedPaths below
        // returns the live list instead.
        return new ArrayList<>(selectedPaths);
    }

    @Override
    public void loadAlbums(FragmentActivity context) {
        Bundle args = new Bundle();
        args.putBoolean("is_show_gif", showGif);
        FZMediaStoreHelper.loadAlbums(context, args, this::showAlbums);
    }

    private void showAlbums(List albums) {
        // With no albums the view is only cleared, and albums and currentAlbum keep their previous
        // values.
        if (albums == null || albums.isEmpty()) {
            view.clearSelection();
            return;
        }
        this.albums = albums;
        currentAlbum = (FZAlbum) albums.get(0);
        currentAlbum.isSelected = true;
        view.showAlbums(albums, currentAlbum.name);
        view.showPictures(((FZAlbum) albums.get(0)).pictures);
    }

    @Override
    public void selectAlbum(int position) {
        // Clears the flag on the old album first so that only one album is marked selected at a
        // time.
        currentAlbum.isSelected = false;
        FZAlbum album = albums.get(position);
        currentAlbum = album;
        album.isSelected = true;
        view.showPictures(album.pictures);
        view.showAlbums(albums, currentAlbum.name);
    }

    @Override
    public void setPictureSelected(boolean selected, int position) {
        FZPicture picture = currentAlbum.pictures.get(position);
        if (singleMode) {
            Intent intent = new Intent();
            intent.putExtra("single_uri", Uri.fromFile(new File(picture.path)));
            view.returnResult(intent);
        } else {
            picture.isSelected = selected;
            if (selected) {
                // At the cap the tap is undone, for example with maxCount 3 and three paths held:
                // the fourth picture's flag is reset and the view is told via
                // notifyPictureChanged(3, position).
                if (selectedPaths.size() != maxCount) {
                    if (!selectedPaths.contains(picture.path))
                        selectedPaths.add(picture.path);
                } else {
                    picture.isSelected = false;
                    view.notifyPictureChanged(maxCount, position);
                }
            } else if (selectedPaths.contains(picture.path)) {
                selectedPaths.remove(picture.path);
            }
        }

        // Runs in both modes, so the count is refreshed even after a single-mode result.
        view.updateSelectCount(selectedPaths.size(), maxCount);
    }

    @Override
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    @Override
    public boolean isSingleSelect() {
        return singleMode;
    }

}
