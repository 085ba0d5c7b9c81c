/*
 * Gives each presenter its own RxJava CompositeDisposable and an INetApi built from the shared
 * network service in the constructor. unsubscribe disposes the whole composite.
 */
package com.fz.module.viparea.base;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter implements IBasePresenter {

    protected CompositeDisposable disposables;
    protected INetApi netApi;

    public BasePresenter() {
        disposables = new CompositeDisposable();
        netApi = ServiceProvider.getInstance()
                .getNetService()
                .create(INetApi.class);
    }

    @Override
    public void unsubscribe() {
        // Once disposed, the composite also disposes anything added to it later.
        disposables.dispose();
    }
}
