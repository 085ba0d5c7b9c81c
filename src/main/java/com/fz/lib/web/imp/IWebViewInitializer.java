/*
 * Strategy FZWebView uses to configure its settings and to create, attach and return its view and
 * chrome clients, each wired to the current loading listener.
 */
package com.fz.lib.web.imp;

import android.content.Context;

import com.fz.lib.web.simple.SimpleWebChromeClient;
import com.fz.lib.web.simple.SimpleWebViewClient;
import com.fz.lib.web.widget.FZWebView;

public interface IWebViewInitializer<T extends FZWebView> {

    void initWebView(Context context, T webView);

    SimpleWebViewClient createWebViewClient(T webView, IWebViewLoadingListener loadingListener);

    SimpleWebChromeClient createWebChromeClient(T webView, IWebViewLoadingListener loadingListener);
}
