/*
 * ARouter interceptor that checks routes before navigation. A route whose extra flag is 1 is
 * blocked while the user is logged out, and the login page opens instead. Every other route
 * continues unchanged.
 */
package com.fz.module.service.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fz.module.service.service.UserService;
import com.fz.module.service.utils.MainLooper;

/**
 * desc: 需登录跳转拦截器，用于在需要的页面跳转之前做登录校验
 */
@Interceptor(priority = 8)
public class LoginInterceptor implements IInterceptor {

    /**
     * Filled when init calls Router.inject; ARouter calls init before process, so process can rely
     * on it.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Override
    public void init(Context context) {
        Router.getInstance().inject(this);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // An extra value of 1 marks a route that needs login; any other value skips the check.
        if (postcard.getExtra() == 1) {
            if (!mUserService.isLogin()) {
                // ARouter runs interceptors off the main thread, so the login page is opened on
                // the UI thread.
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Router.getInstance().openLogin(true);
                    }
                });

                // Interrupting drops the original navigation; after logging in, the user has to
                // navigate again.
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }
}
