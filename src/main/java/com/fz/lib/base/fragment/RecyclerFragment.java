package com.fz.lib.base.fragment;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * An MvpFragment whose content is a refreshable list.
 */
public abstract class RecyclerFragment<P extends IBasePresenter> extends MvpFragment<P> {
}
