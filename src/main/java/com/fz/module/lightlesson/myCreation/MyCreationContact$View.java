/*
 * Declares the one callback the my-creation presenter uses to make its view build the list pages.
 */
package com.fz.module.lightlesson.myCreation;

import com.fz.lib.base.mvp.IBaseView;

public interface MyCreationContact$View extends IBaseView<MyCreationPresenter> {
    void setupPages();
}
