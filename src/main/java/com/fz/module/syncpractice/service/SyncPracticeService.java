/*
 * Entry points the sync practice module offers other modules as an ARouter IProvider: opening the
 * add-book, book detail and error practice screens, plus updateUnitPractice.
 */
package com.fz.module.syncpractice.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SyncPracticeService extends IProvider {

    void openAddBook(Activity activity, int requestCode);

    void openBookDetail(String bookId, String enterFrom);

    void openErrorPractice(String bookId, String lessonId, String type, String bookTitle, String lessonTitle);

    void updateUnitPractice();
}
