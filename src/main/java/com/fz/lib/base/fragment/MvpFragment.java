package com.fz.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

/**
 * A fragment driven by a presenter: the content of getContentLayoutId is inflated into
 * {@code rootView}, initContentViews sets it up, and the presenter is subscribed once the view is
 * created and unsubscribed when it goes.
 */
public abstract class MvpFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView<P> {
    protected P presenter;
    protected View rootView;

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        initContentViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribe();
    }

    /** Starts the presenter; lazy fragments wait until they are visible. */
    protected void subscribe() {
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentViews();
}
