package com.fz.lib.web.imp;

/**
 * Told when a web view scrolls, and when it reaches its top or its bottom.
 */
public interface IWebViewOnScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollTop();

    void onScrollBottom();
}
