package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

/**
 * The list of UGC activities.
 */
public interface UGCActivityContract {

    interface View extends IBaseView<IBasePresenter> {
        void setActivityEnabled(boolean enable);
    }
}
