package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

/**
 * The draft box: the drafts of one type, opening one to publish it.
 */
public interface UGCDraftsListContract {

    interface View extends IBaseView<IBasePresenter> {
        void showProgress();

        void hideProgress();

        /**
         * The draft type the list shows.
         */
        int getDraftType();

        /**
         * Copies the presenter's drafts into the list, or shows the empty view when there are none.
         */
        void showDrafts(boolean hasMore);

        void showPublishParams(String filePath, String subtitle, String id, int type);
    }
}
