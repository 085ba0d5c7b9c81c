/*
 * ARouter provider contract with one no-argument operation, refreshBook.
 */
package com.fz.module.wordbook.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WordBookService extends IProvider {

    void refreshBook();
}
