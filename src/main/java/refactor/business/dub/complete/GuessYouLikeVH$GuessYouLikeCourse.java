/*
 * Carries display data for one recommended course in a list whose items report exposure through
 * OnItemExposeListener. Counts are stored as ints and given out as strings, next to title,
 * subtitle and a timestamp.
 */
package refactor.business.dub.complete;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.service.service.AdJumpService;

public class GuessYouLikeVH$GuessYouLikeCourse extends OnItemExposeListener.BaseExposeItem {
    private int views;
    private int shows;
    private String title;
    private String subtitle;
    private long timestamp;
    private AdJumpService.AdJumpInterface jumpInterface;

    public GuessYouLikeVH$GuessYouLikeCourse(String type, String icon, String title, AdJumpService.AdJumpInterface jumpInterface, boolean isBlue, int views, int shows, String subtitle, long timestamp) {
        this.title = title;
        this.jumpInterface = jumpInterface;
        this.views = views;
        this.shows = shows;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Plain decimal text with no formatting, e.g. 1200 becomes "1200".
     */
    public String getShows() {
        return shows + "";
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views + "";
    }
}
