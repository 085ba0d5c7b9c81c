package com.fz.lib.base.fragment;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * A fragment with a presenter that builds its own views.
 */
public class SimpleFragment<P extends IBasePresenter> extends BaseFragment {
    protected P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }
}
