package com.fz.lib.web.imp;

import com.fz.lib.web.widget.FZWebView;

/**
 * Told of every web view the library makes and of the downloads its pages start.
 */
public interface IWebViewListener {
    void onWebViewCreated(FZWebView webView);

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
