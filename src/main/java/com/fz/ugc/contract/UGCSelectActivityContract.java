package com.fz.ugc.contract;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

/**
 * Picking the activity a video joins.
 */
public interface UGCSelectActivityContract {

    interface View extends IBaseView<IBasePresenter> {
        void setActivityEnabled(boolean isEnabled);
    }
}
