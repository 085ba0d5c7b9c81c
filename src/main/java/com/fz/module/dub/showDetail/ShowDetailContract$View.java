/*
 * View contract for the detail screen, which receives the loaded ShowDetail from its presenter.
 */
package com.fz.module.dub.showDetail;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.dub.showDetail.bean.ShowDetail;

public interface ShowDetailContract$View extends IBaseView<ShowDetailContract$Presenter> {

    /**
     * ShowDetail数据加载完成
     * @param detail ShowDetail
     */
    void onDetailLoaded(final ShowDetail detail);
}
