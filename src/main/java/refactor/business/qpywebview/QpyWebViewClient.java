/*
 * Routes WebView page events to an optional loading listener and decides, for each navigation,
 * whether a URL loads in place or goes to a native interceptor matched by scheme and host.
 * onPageStarted clears the loaded and SSL-error flags. onPageFinished sets the loaded flag and
 * reports the SSL flag and whether the last overridden URL used a custom scheme.
 * shouldOverrideUrlLoading only routes once a page has finished; before that it lets the WebView
 * load the URL itself. The activity from setActivity is passed to whichever interceptor matches,
 * so it should be set before navigation starts.
 */
package refactor.business.qpywebview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.webview.BaseWebViewClient;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QpyWebViewClient extends BaseWebViewClient {
        /**
         * Scanned in order by shouldOverrideUrlLoading, and the first interceptor whose scheme and
         * host both match wins. If it is null, custom-scheme URLs show a toast instead.
         */
        private List<? extends INativeIntercept> nativeInterceptList;
        /**
         * False from onPageStarted until onPageFinished; while it is false,
         * shouldOverrideUrlLoading returns false and does no routing.
         */
        private boolean                   pageLoaded        = false;
        /**
         * Set by onReceivedSslError, cleared at each onPageStarted and reported to the listener
         * when the page finishes.
         */
        private boolean sslErrorReceived;
        /**
         * Set by shouldOverrideUrlLoading: false for http and ftp URLs, true otherwise. It is not
         * reset on page start, so it keeps the value from the last overridden URL.
         */
        private boolean customScheme;
        private IWebViewLoadingListener   loadingListener;  // webview加载状态监听器
        private Activity activity;

        public QpyWebViewClient() {
            this.nativeInterceptList = FZWebViewUtils.createNativeIntercepts();
        }

        /**
         * Called only from onReceivedError; a null WebView is ignored.
         */
        private void applyDefaultFontSize(WebView webView) {
            if (null != webView)
                webView.getSettings().setDefaultFontSize(10);

        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setLoadingListener(IWebViewLoadingListener loadingListener) {
            this.loadingListener = loadingListener;
        }

        /**
         * Replaces the list built in the constructor, and each later custom-scheme navigation
         * reads the new list.
         */
        public void setNativeInterceptList(List<? extends INativeIntercept> nativeInterceptList) {
            this.nativeInterceptList = nativeInterceptList;
            Map<String, String> preBuiltHostSchemes = new HashMap<>();
            for (INativeIntercept nativeIntercept : nativeInterceptList) {
                if (preBuiltHostSchemes.containsKey(nativeIntercept.getHost())) continue;
                preBuiltHostSchemes.put(nativeIntercept.getHost(), nativeIntercept.getScheme());
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            this.pageLoaded = true;
            if (null != loadingListener) loadingListener.onPageFinished(webView, url, sslErrorReceived,customScheme);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            this.pageLoaded = false;
            this.sslErrorReceived = false;
            if (null != loadingListener) loadingListener.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(webView, request, error);
            applyDefaultFontSize(webView);
            // The listener gets the error code, the description as text and the failing request
            // URL rather than the framework objects.
            if (loadingListener != null)
                loadingListener.onReceivedError(webView, error.getErrorCode(),
                        error.getDescription().toString(), request.getUrl().toString());

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling first means the page does not proceed past the certificate error here;
            // the flag then marks the page for onPageFinished.
            handler.cancel();
            sslErrorReceived = true;
            if (loadingListener != null)
                loadingListener.onReceivedSslError(view, handler, error);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
            FZLogger.e("准备解析url:",url);
            // Returning false lets the WebView load the URL itself without any rewriting or
            // interception.
            if (!pageLoaded) return false;
            final String loadingUrl;
            if (url.startsWith("www."))
                loadingUrl = "http://" + url;
            else
                loadingUrl = url;
            // This is a prefix check, so https URLs also match. These URLs load in the same
            // WebView and are reported as handled.
            if (loadingUrl.startsWith("http") || loadingUrl.startsWith("ftp")) {
                customScheme = false;
                webView.loadUrl(loadingUrl);
                return true;
            }
            customScheme = true;
            try {
                //拦截是否需要拦截
                if (nativeInterceptList != null) {
                    // A URL with no scheme or host gives null here, and the exception from
                    // comparing it ends in the catch below. Query parameters become a map holding
                    // the first value for each name.
                    Uri uri = Uri.parse(loadingUrl);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    for (INativeIntercept nativeIntercept : nativeInterceptList) {
                        if (scheme.equalsIgnoreCase(nativeIntercept.getScheme()) &&
                                host.equalsIgnoreCase(nativeIntercept.getHost())) {
                            Set<String> params = uri.getQueryParameterNames();
                            Map<String, String> paramsMap = new HashMap<>();
                            for (String param : params) {
                                paramsMap.put(param,uri.getQueryParameter(param));
                            }
                            // The matching interceptor's result becomes the return value, so the
                            // interceptor decides whether the WebView treats the URL as handled.
                            return nativeIntercept.intercept(activity,loadingUrl,paramsMap);
                        }
                    }
                } else {
                    ToastUtils.show("NativeInterceptList为空");
                }
            } catch (Exception e) {
                ToastUtils.show("scheme错误");
            }
            // Reached when nothing matches, when the list is null or after an exception; the URL
            // is reported as handled and nothing is loaded.
            return true;
        }


    }
