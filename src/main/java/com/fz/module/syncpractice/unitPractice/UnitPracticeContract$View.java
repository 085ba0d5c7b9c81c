/*
 * The view side of the screen: it shows a loading state, an error state, or the built unit
 * practice data.
 */
package com.fz.module.syncpractice.unitPractice;

import com.fz.lib.base.mvp.IBaseView;

public interface UnitPracticeContract$View extends IBaseView<UnitPracticeContract$Presenter> {
    void showLoading();

    void showError();

    void showUnitPractice(UnitPracticeData unitPracticeData);
}
