package com.fz.lib.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * A fragment with a presenter that builds its own views; the presenter is subscribed once the view is created.
 */
public class SimpleFragment<P extends IBasePresenter> extends BaseFragment {
    protected P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroyView();
    }
}
