package com.fz.lib.base.mvp;

/**
 * subscribe starts loading the view's data; unsubscribe drops what is still running.
 */
public interface IBasePresenter {
    void subscribe();

    void unsubscribe();
}
