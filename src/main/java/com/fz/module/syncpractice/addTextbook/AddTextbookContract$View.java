package com.fz.module.syncpractice.addTextbook;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * The textbook list, plus a progress dialog while a textbook is being added.
 */
public interface AddTextbookContract$View extends ListDataContract$View<AddTextbookContract$Presenter> {

    void showProgress();

    void hideProgress();
}
