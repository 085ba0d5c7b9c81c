/*
 * Default initializer: turns on JavaScript, zoom, file access, DOM storage and wide viewport,
 * picks a cache mode from current connectivity, and appends the app version to the user agent. The
 * create methods build a client, give it the loading listener, attach it to the view and return it
 * so FZWebView can keep a reference.
 */
package com.fz.lib.web.simple;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

import com.fz.lib.web.FZWebSDK;
import com.fz.lib.web.imp.IWebViewInitializer;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.widget.FZWebView;

public class SimpleWebViewInitializer implements IWebViewInitializer<FZWebView> {

    @Override
    public void initWebView(Context convertContext, FZWebView webView) {
        WebSettings ws = webView.getSettings();

        //设置为true,将允许在WebView使用JS,告诉WebView启用JavaScript执行。 默认的是false
        ws.setJavaScriptEnabled(true);
        //设置为true,可以在WebView中支持页面的缩放功能
        ws.setSupportZoom(true);
        //告诉WebView启用对文件访问
        ws.setAllowFileAccess(true);

        //告诉WebView启用DOM storage API。默认是false
        ws.setDomStorageEnabled(true);

        // 支持viewport
        ws.setUseWideViewPort(true);

        // 缩小内容以适应屏幕宽度
        ws.setLoadWithOverviewMode(true);

        ws.setAppCacheEnabled(true);
        // Online uses LOAD_DEFAULT; offline prefers cached content, even stale, over the network.
        // Connectivity is read once, when the view is set up.
        ws.setCacheMode(isNetworkConnected(convertContext) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //WebView继承View而不是ViewGroup，所以不能直接调用getWindow().getDecorView().findFocus()获得焦点；
        //这里的处理方式是，在WebView创建完成后，调用requestFocus（），这样焦点就在WebView内部的当前获得焦点的元素上
        webView.requestFocus();
        // Appended on each call, so a user agent ending in Mobile becomes Mobile;APP-VERSION=1.2
        // for version 1.2.
        ws.setUserAgentString(ws.getUserAgentString() + ";APP-VERSION=" + FZWebSDK.getInstance().getVersionName());
    }

    @Override
    public SimpleWebViewClient createWebViewClient(FZWebView webView, IWebViewLoadingListener loadingListener) {
        SimpleWebViewClient webViewClient = new SimpleWebViewClient();
        webViewClient.setLoadingListener(loadingListener);
        webView.setWebViewClient(webViewClient);
        return webViewClient;
    }

    @Override
    public SimpleWebChromeClient createWebChromeClient(FZWebView webView, IWebViewLoadingListener loadingListener) {
        SimpleWebChromeClient webChromeClient = new SimpleWebChromeClient();
        webChromeClient.setLoadingListener(loadingListener);
        webView.setWebChromeClient(webChromeClient);
        return webChromeClient;
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the connectivity service or an active, connected network is
        // unavailable.
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            return mNetworkInfo != null && mNetworkInfo.isConnected();
        }
        return false;
    }
}
