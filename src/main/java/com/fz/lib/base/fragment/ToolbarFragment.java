package com.fz.lib.base.fragment;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * An MvpFragment with a title bar above its content.
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends MvpFragment<P> {
}
