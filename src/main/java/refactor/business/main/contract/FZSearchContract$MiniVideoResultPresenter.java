/*
 * Presenter for mini video search results that loads them and exposes them as MiniVideoListItem
 * entries.
 */
package refactor.business.main.contract;

import com.fz.module.minivideo.list.MiniVideoListItem;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface FZSearchContract$MiniVideoResultPresenter extends FZIBasePresenter {
    List<MiniVideoListItem> getMiniVideos();

    void loadMiniVideos();
}
