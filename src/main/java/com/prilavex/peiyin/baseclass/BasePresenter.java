/*
 * Presenter base with empty callbacks. Subclasses override only the ones they need, and
 * BaseActivity and BaseFragment call them.
 */
package com.prilavex.peiyin.baseclass;

import refactor.common.base.FZIBasePresenter;

public abstract class BasePresenter implements FZIBasePresenter {

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void onResume() {

    }
}
