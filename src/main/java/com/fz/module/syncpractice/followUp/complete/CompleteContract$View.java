/*
 * View for the completion screen: it shows a CompleteData result and an encouragement text, and is
 * paired with a plain base presenter.
 */
package com.fz.module.syncpractice.followUp.complete;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

public interface CompleteContract$View extends IBaseView<IBasePresenter> {

    void showResult(CompleteData data);
    void showEncouragement(String encouragement);

}
