/*
 * Shows a fixed web page inside FZWebView, exposes two JavaScript bridge objects to the page, and
 * sets the toolbar text from the page title. onCreate does all setup in order: inflate and bind
 * views, attach the activity, start loading, then add the download listener, version headers, text
 * zoom, loading listener, JS bridges and initializer. Downloads the page starts are routed to
 * onDownload.
 */
package refactor.thirdParty.secondStudy;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.widget.FZWebView;
import com.fz.peiyin.R;

import refactor.business.webview.js.ClientInterfaceJS;
import refactor.business.webview.js.FZJSExportObjectJS;
import refactor.business.webview.ui.WebViewInitializer;
import refactor.common.base.FZBaseActivity;

public class SecondStudyDescActivity extends FZBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; null before that call and after unbinding.
     */
    @BindView(R.id.webview)
    FZWebView mWebView;

    private ClientInterfaceJS clientInterface;
    private FZJSExportObjectJS jsExportObject;

    /**
     * Needs mWebView bound, so it is called from onCreate after ButterKnife.bind. Each bridge gets
     * the activity, the web view and the toolbar's right icon.
     */
    private void initJsInterfaces() {
        clientInterface = new ClientInterfaceJS(activity, mWebView, getBaseActivity().rightTitleIcon, "");
        mWebView.addJsInterface(clientInterface);

        jsExportObject = new FZJSExportObjectJS(activity, mWebView, getBaseActivity().rightTitleIcon, "");
        mWebView.addJsInterface(jsExportObject);
    }

    /**
     * Casts the inherited activity field, so this relies on that field holding an FZBaseActivity.
     */
    public FZBaseActivity getBaseActivity(){
        return ((FZBaseActivity)activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondstudy_desc);
        // Must run before any use of mWebView, which is null until bound.
        ButterKnife.bind(this);

        mWebView.setActivity(this);

        mWebView.loadUrl("https://wap.dubbing.example/activity/view/from/1/id/60");
        // Each download the page starts hands its URL to onDownload.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                onDownload(url);
            }
        });
        // Adds the app's version name and version code as request headers.
        mWebView.addHeader("APP-VERSION", SystemUtils.getVersionName(activity));
        mWebView.addHeader("APP-VERSION-CODE", String.valueOf(SystemUtils.getVersionCode(activity)));
        // Fixes text scaling at 100 percent so the page ignores the system font-size setting.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setLoadingListener(new IWebViewLoadingListener() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            }

            @Override
            public void onFirstLoad() {
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // An empty title, or no base activity, falls back to a fixed title; otherwise the
                // page title replaces the toolbar text.
                if (TextUtils.isEmpty(title) || getBaseActivity() == null)
                    setToolbarTitle("秒学英语");
                else
                    getBaseActivity().titleView.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url, boolean doRefresh, boolean fz_open_webview_native_help) {

            }
        });
        initJsInterfaces();
        mWebView.setIWebViewInitializer(new WebViewInitializer());
    }

    public void onDownload(String url) {
    }
}
