/*
 * Router-discoverable service contract exposing one refresh operation for this module.
 */
package com.fz.module.customlearn.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CustomLearnService extends IProvider {
    void refresh();
}
