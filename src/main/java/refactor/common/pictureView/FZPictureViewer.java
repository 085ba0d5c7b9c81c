package refactor.common.pictureView;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen picture pager (FZPictureViewActivity) over a list of paths or URLs.
 */
public class FZPictureViewer {

    private ArrayList<String> pictures = new ArrayList<>();
    private int position;
    private boolean showIndicator = true;

    public static FZPictureViewer create() {
        return new FZPictureViewer();
    }

    public static FZPictureViewer getInstance() {
        return create();
    }

    public FZPictureViewer setPictureUrls(List<String> urls) {
        pictures = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        return this;
    }

    public FZPictureViewer setImageList(List<String> images) {
        return setPictureUrls(images);
    }

    public FZPictureViewer setPictures(List<String> pictures) {
        return setPictureUrls(pictures);
    }

    public FZPictureViewer setCurrentPosition(int position) {
        this.position = position;
        return this;
    }

    public FZPictureViewer setPosition(int position) {
        return setCurrentPosition(position);
    }

    /**
     * The pager shows and saves pictures and has no delete action; every caller asks for none.
     */
    public FZPictureViewer setDeletable(boolean deletable) {
        return this;
    }

    public FZPictureViewer setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public void show(Activity activity) {
        if (pictures.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, FZPictureViewActivity.class);
        intent.putExtra("index", Math.max(0, Math.min(position, pictures.size() - 1)));
        intent.putStringArrayListExtra("picture_paths", pictures);
        intent.putExtra("is_show_index", showIndicator);
        activity.startActivity(intent);
    }
}
