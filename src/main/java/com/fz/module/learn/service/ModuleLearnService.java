package com.fz.module.learn.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The learn module's service, found through the router at "/serviceLearn/learn" (init comes from IProvider).
 */
public interface ModuleLearnService extends IProvider {

    /**
     * Asks the learn home to load its data again (after a purchase or a new plan).
     */
    void refreshLearnData();

    /**
     * Tells the learn module that a user has signed in.
     */
    void onLoginSuccess();
}
