package com.fz.module.syncpractice.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Entry points this module offers to others, looked up through ARouter as an IProvider.
 */
public interface SyncPracticeService extends IProvider {

    void openPracticeForResult(Activity activity, int requestCode);

    void openPracticeByBook(String bookId, String enterFrom);

    void openPracticeDetail(String preid, String prename, String unitid, String unitname, String fromReport);

    void finishPractice();
}
