/*
 * Holds a mini video list and a title for one exposable home item, and trims the list to a preview
 * of at most three items.
 */
package refactor.business.main.home.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.list.MiniVideoListItem;

import java.util.List;

/**
 * 小视频的 Wrapper
 */
public class FZHomeMiniVideoWrapper extends OnItemExposeListener.BaseExposeItem {

    private List<MiniVideoListItem> items;
    private String title;

    public FZHomeMiniVideoWrapper(List<MiniVideoListItem> items, String title) {
        this.items = items;
        this.title = title;
    }

    public List<MiniVideoListItem> getPreviewItems() {
        // With three or more items this returns a subList view of the first three, so five items
        // give indexes 0 to 2. Otherwise the list comes back as it is.
        if (!FZUtils.isListEmpty(items) && items.size() >= 3) {

            return items.subList(0, 3);
        }
        return items;
    }

    public String getTitle() {
        return title;
    }
}
