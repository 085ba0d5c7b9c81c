package com.fz.module.service.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A service the app provides through the router (init comes from IProvider).
 */
public interface AppConstantsService extends IProvider {
}
