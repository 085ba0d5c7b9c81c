package com.fz.module.syncpractice.unitPractice;

import com.fz.lib.base.mvp.IBasePresenter;

public interface UnitPracticeContract$Presenter extends IBasePresenter {
    /**
     * Fetches practice data for the given unit id for the paired view.
     */
    void loadUnit(String unitId);
}
