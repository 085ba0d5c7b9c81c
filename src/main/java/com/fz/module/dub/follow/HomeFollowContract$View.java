package com.fz.module.dub.follow;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.dub.listVideo.BaseListVideoContract$BaseListVideoView;

/**
 * The follow feed as its presenter drives it: list states and refreshes, plus the shared
 * list-video callbacks.
 */
public interface HomeFollowContract$View extends IBaseView<HomeFollowContract$Presenter>,
        BaseListVideoContract$BaseListVideoView {

    void showNetworkError();

    void showEmpty();

    void finishLoading(boolean hasMore);

    /** The items changed in place. */
    void notifyDataChanged();

    /** The list was refilled. */
    void notifyListChanged();

    void onViewReady();
}
