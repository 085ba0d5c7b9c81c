/*
 * Tracks per-page state for a WebView and routes link clicks. Page start and finish toggle
 * pageFinished, errors set hasError until clearError, and each event is passed on to the loading
 * listener; page finish also reports the error flag and whether the last link went to a native
 * handler. Links followed after a page has finished are either loaded in the same view for http
 * and ftp, or matched by scheme and host against the registered intercepts, with the degrade
 * service told of failures.
 */
package com.fz.lib.web.simple;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fz.lib.web.FZWebSDK;
import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleWebViewClient extends WebViewClient {

    /**
     * False until a page finishes; while false, shouldOverrideUrlLoading lets the WebView handle
     * every link itself.
     */
    private boolean pageFinished = false;
    private boolean hasError;
    /**
     * Set only by shouldOverrideUrlLoading and not reset by page events, so onPageFinished reports
     * the value from the most recent link.
     */
    private boolean intercepting; // 标志是否正在被本地HOOK
    private Activity activity;
    private IWebViewLoadingListener loadingListener;
    private List<? extends INativeIntercept> intercepts;

    public void clearError() {
        hasError = false;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageFinished = true;
        if (null != loadingListener) {
            loadingListener.onPageFinished(view, url, hasError, intercepting);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageFinished = false;
        if (null != loadingListener) {
            loadingListener.onPageStarted(view, url, favicon);
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        hasError = true;
        if (null != loadingListener) {
            loadingListener.onReceivedError(view, errorCode, description, failingUrl);
        }
        if (view == null) {
            return;
        }
        // Pages that hit an error switch this view's settings to a default font size of 10.
        view.getSettings().setDefaultFontSize(10);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        hasError = true;
        // The connection is refused here, before the listener is notified.
        handler.cancel();// Android默认的处理方式
        if (null != loadingListener) {
            loadingListener.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!pageFinished) {
            return false;
        }

        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        if (url.startsWith("http") || url.startsWith("ftp")) {
            intercepting = false;
            view.loadUrl(url);
            return true;
        }

        intercepting = true;

        String scheme = null;
        String method = null;
        try {
            if (intercepts != null) {
                Uri uri = Uri.parse(url);
                scheme = uri.getScheme();
                method = uri.getHost();
                if (FZWebSDK.debug) {
                    android.util.Log.i("weblib", "本地URL拦截 : " + url);
                }
                for (INativeIntercept intercept : intercepts) {
                    if (scheme.equalsIgnoreCase(intercept.getScheme())
                            && method.equalsIgnoreCase(intercept.getHost())) {

                        Map<String, String> params = new HashMap<>();
                        for (String key : uri.getQueryParameterNames()) {
                            params.put(key, uri.getQueryParameter(key));
                        }
                        return intercept.intercept(activity, url, params);
                    }
                }
            }
        } catch (Exception e) {
            // scheme处理异常
            Log.e("处理scheme时错误:" + e.getMessage());
            // Any exception, such as a null scheme when an intercept is checked, reports
            // onSchemeError with scheme:host and still consumes the link.
            if (null != FZWebSDK.getInstance().getDegradeService()) {
                FZWebSDK.getInstance().getDegradeService().onSchemeError(scheme + ":" + method, e);
            }
            return true;
        }
        // scheme未找到
        Log.e("scheme:" + method + "未找到");
        // Reached when no intercept matched or none are registered; the link is still consumed.
        if (null != FZWebSDK.getInstance().getDegradeService()) {
            FZWebSDK.getInstance().getDegradeService().onSchemeNotFound(scheme + ":" + method);
        }
        return true;
    }

    public void setLoadingListener(IWebViewLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setIntercepts(List<? extends INativeIntercept> intercepts) {
        this.intercepts = intercepts;

        // 检查并提示
        Map<String, String> schemes = new HashMap<>();
        for (INativeIntercept intercept : intercepts) {
            // Duplicates are detected by host alone and only logged; every intercept is kept, so
            // the earlier one in the list wins a match.
            if (schemes.containsKey(intercept.getHost())) {
                Log.e(intercept.getScheme() + "://" + intercept.getHost() + "已存在");
            } else {
                schemes.put(intercept.getHost(), intercept.getScheme());
            }
        }
    }
}
