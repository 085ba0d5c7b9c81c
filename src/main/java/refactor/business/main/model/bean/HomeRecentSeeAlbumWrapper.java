/*
 * Bundles a list of recent-see albums with its module title as one exposable item. Its
 * updateVisible flag starts false and changes only through setUpdateVisible.
 */
package refactor.business.main.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.main.recentSee.RecentSeeAlbum;

public class HomeRecentSeeAlbumWrapper extends OnItemExposeListener.BaseExposeItem {
    private boolean updateVisible;
    private List<RecentSeeAlbum> recentSeeAlbums;
    private FZHomeModuleTitle moduleTitle;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getRecentSeeAlbums.
     */
    public HomeRecentSeeAlbumWrapper(List<RecentSeeAlbum> recentSeeAlbums, FZHomeModuleTitle moduleTitle) {
        this.recentSeeAlbums = recentSeeAlbums;
        this.moduleTitle = moduleTitle;
    }

    public FZHomeModuleTitle getModuleTitle() {
        return moduleTitle;
    }

    /**
     * Reads title straight from moduleTitle, so the constructor must have received a non-null
     * title object.
     */
    public String getTitleText() {
        return moduleTitle.title;
    }

    public List<RecentSeeAlbum> getRecentSeeAlbums() {
        return recentSeeAlbums;
    }

    public boolean isUpdateVisible() {
        return updateVisible;
    }

    public void setUpdateVisible(boolean updateVisible) {
        this.updateVisible = updateVisible;
    }
}
