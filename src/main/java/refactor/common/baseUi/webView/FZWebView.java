/*
 * Configures a WebView for the app's in-app pages: JavaScript, DOM storage, zoom and file access
 * are enabled, the user agent and an extra header carry the app version, and two
 * FZJavaScriptBridge objects are exposed to page scripts. Link clicks with web schemes reload in
 * place with that header, while any other scheme is handed to FZWebViewActivity and then signals
 * the finish listener. Callers register a WebViewListener for page-finished events and a
 * FinishListener, which setFinishListener shares with the bridge so native and script paths can
 * both close the host.
 */
package refactor.common.baseUi.webView;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.feizhu.publicutils.SystemUtils;
import com.feizhu.publicutils.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.services.UpdateService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;
import java.util.TreeMap;

import refactor.FZApplicationCompat;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 自定义 WebView
 */
public class FZWebView extends WebView {

    boolean needResetHeight;
    WebViewListener listener;
    private Map<String, String> extraHeaders;
    private FZJavaScriptBridge jsBridge;

    public FZWebView(Context context) {
        super(createCompatContext(context));
        init();
    }

    public FZWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context),attrs);
        init();
    }

    public FZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context),attrs, defStyleAttr);
        init();
    }

    /**
     * Only on API 21 and 22 is the view built on a context derived with an empty Configuration;
     * every other version gets the caller's context unchanged.
     */
    private static Context createCompatContext(Context context) {
        Context compatContext = context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            compatContext = context.createConfigurationContext(new Configuration());
        }
        return compatContext;
    }

    private void init(){
        SensorsDataAPI.sharedInstance().showUpWebView(this, false, true);
        final WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Appends rather than replaces, so the system user agent stays in front of the version
        // tag.
        settings.setUserAgentString(settings.getUserAgentString() + ";APP-VERSION=" + SystemUtils.getAppVersion(FZApplicationCompat.getContext()));
        this.setupChromeClient();
        this.setupWebViewClient();
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                ToastUtils.show(getContext(), "正在下载中...");
                // Every download the page starts is sent to UpdateService by URL alone; user
                // agent, mimetype and length are ignored.
                getContext().startService(UpdateService.createIntent(url));
            }
        });
        jsBridge = new FZJavaScriptBridge(this);
        // Registers a second, separate bridge under another name; setFinishListener reaches only
        // jsBridge, so a mini-program jump called through clientInterface finds no finish
        // listener.
        this.addJavascriptInterface(new FZJavaScriptBridge(this), "clientInterface");
        this.addJavascriptInterface(jsBridge, "fZJSExportObject");
        FZSensorsTrack.showWebView(this);

        // These headers go only with loads issued from shouldOverrideUrlLoading; loadUrl(String)
        // below sends none.
        extraHeaders = new TreeMap<String, String>();
        extraHeaders.put("APP-VERSION",SystemUtils.getAppVersion(IShowDubbingApplication.getInstance()));
    }

    private void setupChromeClient() {
        this.setWebChromeClient(new WebChromeClient() {
        });
    }

    public interface FinishListener{
        void onFinish();
    }

    private void setupWebViewClient() {
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                FZLog.d(FZWebView.this.getClass().getSimpleName(), "shouldOverrideUrlLoading: " + url);
                // The http prefix already covers https; such links load in this same view with
                // extraHeaders.
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    try {
                        Activity topActivity = IShowDubbingApplication.getInstance().getTopActivity();
                        // Any exception here, such as a missing top activity, is swallowed, and
                        // true is still returned so the WebView never opens the scheme itself.
                        FZWebViewActivity.createUrlJump(topActivity, url).start();
                        if (mFinishListener != null) {
                            mFinishListener.onFinish();
                        }
                    } catch (Exception ignored) {
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Called on every onPageFinished; without a listener the event is dropped.
                if (null != listener) {
                    listener.onPageLoaded(view, url);
                }
            }
        });
    }

    public void loadUrl(String url){
        super.loadUrl(url);
    }

    public void setWebHeight(final float height) {
    }

    private FZWebView.FinishListener mFinishListener;

    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
        if (jsBridge != null) {//js调用native可以用到
            jsBridge.setFinishListener(finishListener);
        }
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setNeedResetHeight(boolean needResetHeight) {
        this.needResetHeight = needResetHeight;
    }

    public interface WebViewListener {
        void onPageLoaded(WebView instance, String url);
    }
}
