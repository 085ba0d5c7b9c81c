package com.fz.lib.web.simple;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fz.lib.web.imp.IWebViewLoadingListener;

/**
 * Passes a page's progress, title and file choosing to the loading listener.
 */
public class SimpleWebChromeClient extends WebChromeClient {
    private IWebViewLoadingListener loadingListener;

    public void setLoadingListener(IWebViewLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (loadingListener != null) {
            loadingListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (loadingListener != null) {
            loadingListener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (loadingListener != null) {
            return loadingListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
