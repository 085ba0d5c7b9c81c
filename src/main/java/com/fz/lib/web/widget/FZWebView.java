/*
 * WebView subclass that applies the library's defaults at construction and centralises later
 * wiring. init installs SimpleWebViewInitializer, which configures settings and creates the view
 * and chrome clients; later setters for the loading listener, activity and native intercepts push
 * their values into those clients, and replacing the initializer re-applies intercepts and
 * activity. Every loadUrl goes through the extra headers, which start with the app version.
 * JavaScript objects are tracked by name so one can be replaced, and lifecycle overrides switch
 * JavaScript off on pause and teardown.
 */
package com.fz.lib.web.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.fz.lib.web.FZWebSDK;
import com.fz.lib.web.imp.IJavaScriptInterface;
import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewInitializer;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.imp.IWebViewOnScrollChangedListener;
import com.fz.lib.web.simple.SimpleWebChromeClient;
import com.fz.lib.web.simple.SimpleWebViewClient;
import com.fz.lib.web.simple.SimpleWebViewInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class FZWebView extends WebView {
    /**
     * Cleared by the first loadUrl that finds a loading listener set; loads made before a listener
     * exists leave it true.
     */
    protected boolean firstLoadPending = true;
    /**
     * Sent with every loadUrl(String); init adds APP-VERSION before any load.
     */
    protected Map<String, String> extraHeaders = new HashMap<>();
    protected IWebViewLoadingListener loadingListener;
    protected IWebViewInitializer<FZWebView> webViewInitializer;
    protected IWebViewOnScrollChangedListener scrollChangedListener;

    private Activity activity;
    /**
     * Created by the initializer during init, so methods that forward to it rely on the
     * constructor having run init.
     */
    private SimpleWebViewClient webViewClient;
    private SimpleWebChromeClient webChromeClient;
    private List<INativeIntercept> nativeIntercepts;
    private List<IJavaScriptInterface> javascriptInterfaces;

    /**
     * Remote debugging of web contents is switched only on API 19 and above; on older systems this
     * does nothing.
     */
    private void setDebug(boolean isDebug) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

    }

    public FZWebView(Context context) {
        super(wrapContext(context));
        init();
    }

    public FZWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        init();
    }

    public FZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        init();
    }

    /**
     * Android 5.0~5.1 上使用新的 Configuration 创建 Context
     */
    private static Context wrapContext(Context context) {
        int SDK_INT = Build.VERSION.SDK_INT;
        // Only API 21 and 22 get a context built from an empty Configuration; other versions use
        // the given context unchanged.
        if (SDK_INT >= 21 && SDK_INT < 23) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    public void addHeader(String key, String value) {
        if (null == this.extraHeaders) {
            this.extraHeaders = new HashMap<>();
        }
        // An existing key is overwritten, so addHeader("APP-VERSION", v) replaces the version
        // sent.
        this.extraHeaders.put(key, value);
    }

    @Deprecated
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void addNativeIntercept(INativeIntercept intercept) {
        if (null == intercept) {
            return;
        }
        if (null == nativeIntercepts) {
            nativeIntercepts = new LinkedList<>();
        }
        nativeIntercepts.add(intercept);
        // The client receives this same list object, so later additions are visible to it.
        webViewClient.setIntercepts(nativeIntercepts);
    }

    /**
     * 注册供JS调用的Java对象
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void registerJavaScriptInterface(IJavaScriptInterface ijsi) {
        if (null == ijsi) {
            return;
        }
        if (null == javascriptInterfaces) {
            javascriptInterfaces = new ArrayList<>();
        }
        //移除已存在的，防止面同名APIName替换不了
        for (int i = 0; i < javascriptInterfaces.size(); i++) {
            IJavaScriptInterface ijsa = javascriptInterfaces.get(i);
            if (ijsa.getInterfaceName().equals(ijsi.getInterfaceName())) {
                removeJavascriptInterface(ijsa.getInterfaceName());
                break;
            }
        }
        javascriptInterfaces.add(ijsi);
        addJavascriptInterface(ijsi.getJavaScriptJump(), ijsi.getInterfaceName());
    }

    public void clearHeaders() {
        if (extraHeaders != null) {
            extraHeaders.clear();
        }
    }

    @Override
    public void destroy() {
        try {
            this.stopLoading();
            this.getSettings().setJavaScriptEnabled(false);
            // Loads an empty page before teardown, then clears history and detaches from any
            // parent, which is cast to ViewGroup.
            this.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.setVisibility(GONE);
            clearHistory();
            clearView();
            removeAllViews();
            ViewParent parent = this.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(FZWebView.this);
            }
            // Any throwable during teardown is printed and swallowed, so super.destroy is skipped
            // if an earlier step throws.
            super.destroy();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void init() {
        // Runs from every constructor after field initializers, so extraHeaders already exists
        // here.
        extraHeaders.put("APP-VERSION", FZWebSDK.getInstance().getVersionName());
        setIWebViewInitializer(new SimpleWebViewInitializer());
        setDebug(FZWebSDK.debug);
        // The download listener is installed only when a global web view listener exists, and it
        // looks that listener up again on each download.
        if (null != FZWebSDK.getInstance().getWebViewListener()) {
            FZWebSDK.getInstance().getWebViewListener().onWebViewCreated(this);
            setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    FZWebSDK.getInstance().getWebViewListener().onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            });
        }
        if (FZWebSDK.debug) {
            Log.i("weblib", "初始化完成");
        }
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(url, extraHeaders);
    }

    @Override
    public void onPause() {
        super.onPause();
        // JavaScript is off while paused and switched back on in onResume.
        this.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != this.scrollChangedListener) {
            this.scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
            // t is the vertical scroll offset; top fires at 0, and bottom only when it equals
            // getBottom(), the view's bottom edge in its parent.
            if (t == 0) {
                this.scrollChangedListener.onScrollTop();
            } else if (t == getBottom()) {
                this.scrollChangedListener.onScrollBottom();
            }
        }
    }

    @Override
    public void reload() {
        super.reload();
        // Cleared after reloading, so hasError in the next onPageFinished reflects errors from the
        // reload onward.
        webViewClient.clearError();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        webViewClient.setActivity(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void setINativeInterceptList(List<? extends INativeIntercept> nativeIntercepts) {
        if (null == nativeIntercepts) {
            return;
        }
        if (null == this.nativeIntercepts) {
            this.nativeIntercepts = new LinkedList<>();
        }
        // Copies the given list into the existing one, replacing earlier intercepts; a null list
        // leaves them unchanged.
        this.nativeIntercepts.clear();
        this.nativeIntercepts.addAll(nativeIntercepts);
        webViewClient.setIntercepts(this.nativeIntercepts);
    }

    public void setIWebViewInitializer(IWebViewInitializer fzWebViewInitializer) {
        this.webViewInitializer = fzWebViewInitializer;
        this.webViewInitializer.initWebView(getContext(), FZWebView.this);
        // Clients are created with the current loading listener, so an initializer set after
        // setLoadingListener keeps it.
        this.webViewClient = webViewInitializer.createWebViewClient(FZWebView.this, loadingListener);
        this.webChromeClient = webViewInitializer.createWebChromeClient(FZWebView.this, loadingListener);
        //如果Intercept已设置则赋值
        if (null != nativeIntercepts) {
            webViewClient.setIntercepts(nativeIntercepts);
        }
        //如果Activity已设置则赋值
        if (null != activity) {
            webViewClient.setActivity(activity);
        }
    }

    /**
     * 监听加载进度
     */
    public void setLoadingListener(IWebViewLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
        // Requires the clients from init; the field is kept so a later initializer gets the same
        // listener.
        webViewClient.setLoadingListener(loadingListener);
        webChromeClient.setLoadingListener(loadingListener);
    }

    public void setOnScrollChangedListener(IWebViewOnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Null or empty URLs are ignored and do not count as the first load.
        if (TextUtils.isEmpty(url)) return;
        if (FZWebSDK.debug) {
            Log.i("weblib", "loadUrl, url == " + url);
        }
        if (null != loadingListener && firstLoadPending) {
            loadingListener.onFirstLoad();
            firstLoadPending = false;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }


    /**
     * Alias of registerJavaScriptInterface, as is addJsInterface.
     */
    public void addJsExportObject(IJavaScriptInterface ijsi) {
        registerJavaScriptInterface(ijsi);
    }

    public void addJsInterface(IJavaScriptInterface ijsi) {
        registerJavaScriptInterface(ijsi);
    }
}
