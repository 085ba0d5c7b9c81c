package com.fz.lib.ui.refreshview;

import android.view.View;

/**
 * The page shown over or instead of content: loading, empty, error, or nothing.
 */
public interface IPlaceHolderView {
    View getView();

    void showLoading();

    void showContent();

    void showEmpty();

    void showError();

    void showNothing();

    void hideLoading();

    void hide();

    default void showFailed() {
        showError();
    }
}
