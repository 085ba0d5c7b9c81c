/*
 * Display states that LoadingStateBindingAdapter maps onto a refresh view.
 */
package com.fz.module.dub.common.bean;

public enum  LoadingState {
    LOADING, ERROR, EMPTY, NO_MORE, HAVE_MORE, SHOW_CONTENT
}
