package com.fz.lib.base.mvp;

/**
 * A view driven by a presenter, which hands itself over through setPresenter.
 */
public interface IBaseView<P> {
    void setPresenter(P presenter);
}
