package com.fz.lib.ui.refreshview;

/**
 * What a list or page shows; ERROR and EMPTY may carry a message (setMsg returns the state itself).
 */
public enum LoadingState {
    EMPTY, ERROR, HAVE_MORE, LOADING, MODAL_DISMISS, MODAL_LOADING, NO_MORE, PROGRESS, RELOADING, SHOW_CONTENT;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public LoadingState setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
