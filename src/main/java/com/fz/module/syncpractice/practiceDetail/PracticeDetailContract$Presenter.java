/*
 * Presenter contract for the book practice list: adds the book and exposes its added state, id,
 * title, page source and SVIP ad.
 */
package com.fz.module.syncpractice.practiceDetail;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface PracticeDetailContract$Presenter extends ListDataContract$Presenter<Object> {

    void addBookNow();

    boolean isAdded();

    String getBookTitle();

    String getPageFrom();

    String getBookId();

    OpenSvipDialog.OpenSvipAd getOpenSvipAd();
}
