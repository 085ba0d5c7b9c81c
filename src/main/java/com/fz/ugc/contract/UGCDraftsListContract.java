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
        int getDraftCount();

        void setRefreshEnabled(boolean enable);

        void showPublishParams(String filePath, String subtitle, String id, int type);
    }
}
