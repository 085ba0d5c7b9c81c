/*
 * Bindable state for the load-earlier row, flagging whether an earlier page is being fetched.
 */
package com.fz.module.minivideo.detail.comment;

import androidx.databinding.BaseObservable;

import com.fz.module.minivideo.BR;

/**
 * 加载上一条评论
 */
public class LoadLastComment extends BaseObservable {
    public boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

        // Notifies bound views so the row's display follows the flag.
        notifyPropertyChanged(BR.loading);
    }
}
