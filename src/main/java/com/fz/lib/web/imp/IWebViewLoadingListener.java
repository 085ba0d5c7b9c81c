/*
 * Callbacks that report a page's loading life cycle to the app. SimpleWebViewClient forwards page
 * start, page finish, page error and SSL error, adding to page finish whether an error occurred
 * and whether the last link went to a native handler. FZWebView.loadUrl raises onFirstLoad once.
 */
package com.fz.lib.web.imp;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView 加载进度监听
 */
public interface IWebViewLoadingListener {
    /**
     * 第一次加载
     */
    void onFirstLoad();

    /**
     * 加载进度变化
     *
     * @param progress 0~100
     */
    void onProgressChanged(WebView view, int progress);

    /**
     * 开始加载
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * 加载出错
     */
    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * When SimpleWebViewClient calls this, the handler has already been cancelled, so the page
     * does not proceed.
     */
    void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error);

    /**
     * 加载完成
     *
     * @param hasErrorPage 是否有错误页面
     * @param intercepted  是否被本地拦截
     */
    void onPageFinished(WebView webView, String url, boolean hasErrorPage, boolean intercepted);

    /**
     * 获取title
     */
    void onReceivedTitle(WebView view, String title);


    /**
     * 支持File上传
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams);
}
