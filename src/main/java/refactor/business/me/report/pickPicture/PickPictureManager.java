/*
 * Process-wide holder for a picture selection: the chosen FZPicture objects, a list of URL
 * strings, a count and a flag for whether more may be picked. Screens share it through
 * getInstance, and each setter changes only the field it names, so count is never derived from the
 * lists.
 */
package refactor.business.me.report.pickPicture;

import java.util.ArrayList;
import java.util.List;

import refactor.common.picturePicker.FZPicture;

public class PickPictureManager {

    private volatile static PickPictureManager instance;
    private PickPictureManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two threads from each creating one.
     */
    public static PickPictureManager getInstance() {
        if (instance == null) {
            synchronized (PickPictureManager.class) {
                if (instance == null) {
                    instance = new PickPictureManager();
                }
            }
        }
        return instance;
    }

    private int count = 0;
    private boolean selectable = true;
    private List<FZPicture> pictures = new ArrayList<>();
    private List<String> pictureUrls = new ArrayList<>();

    /**
     * Leaves selectable as it was.
     */
    public void reset() {
        pictures.clear();
        pictureUrls.clear();
        count = 0;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in the manager.
     */
    public List<String> getPictureUrls() {
        return pictureUrls;
    }

    public List<FZPicture> getPictures() {
        return pictures;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setPictureUrls(List<String> urls) {
        pictureUrls.clear();
        pictureUrls.addAll(urls);
    }

    public void setPictures(List<FZPicture> fzPictures) {
        pictures.clear();
        pictures.addAll(fzPictures);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
