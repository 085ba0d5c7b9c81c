package com.fz.lib.base.fragment;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * An MvpFragment whose title bar is part of the screen (the title bar itself is MvpFragment's).
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends MvpFragment<P> {
}
