/*
 * View contract for the intro tab, told when a page of recommended shows has loaded and whether
 * more may follow.
 */
package com.fz.module.dub.showDetail;

import com.fz.lib.base.mvp.IBaseView;

public interface ShowDetailContract$IntroduceView extends IBaseView<ShowDetailContract$Presenter> {

    /**
     * 推荐列表加载完成，hasMore 表示是否还有更多
     */
    void onMoreLoaded(boolean hasMore);
}
