/*
 * Screen that opens a URL in a QpyCommonWebView with a title bar and a share button. The URL and
 * title come from route injection and then from AptIntent binding. A URL in the app's own scheme
 * is first offered to native intercepts, and the screen closes if one handles it; otherwise the
 * web view gets the JavaScript bridge and a loading listener and loads the page. Back presses move
 * through web history before leaving.
 */
package refactor.business.qpywebview;

import com.fz.module.common.CommonData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import refactor.business.settings.activity.DevelopActivity;
import refactor.common.base.FZBaseActivity;
import refactor.thirdParty.FZLog;

@Route(path = "/main/fzqpywebview")
public class QpyWebViewActivity extends FZBaseActivity {
    private static final String TAG = "QpyWebViewActivity";
    private QpyCommonWebView webView;
    private TextView titleView;
    private ImageView rightImageView;
    @Autowired
    String mUrl;
    @Autowired
    String mTitle;

    @Override
    public void onBackPressed() {
        // Walks back through page history first; the activity closes only when the web view has
        // nowhere to go back to.
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qpy_webview);
        ARouter.getInstance().inject(this);
        // Runs after ARouter injection, so any value it assigns to mUrl or mTitle replaces the
        // injected one.
        AptIntent.bind(this);
        if(!TextUtils.isEmpty(mUrl) && isNativeScheme(mUrl)){
            // Returns before the views are looked up, so webView stays null on this path;
            // onDestroy checks for that.
            if(handleNativeIntercept()){
                finish();
                return;
            }
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(mTitle)){
            titleView.setText(mTitle);
        }
        rightImageView = (ImageView) findViewById(R.id.img_title_right);
        webView = (QpyCommonWebView) findViewById(R.id.web_view);
        // Activity and share button must be set before addJsExportObject, which is where the
        // bridge is attached.
        webView.setActivity(this);
        webView.setRightImageView(rightImageView);
        webView.addJsExportObject();
        webView.setLoadingListener(new IWebViewLoadingListener() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url, boolean clearHistory, boolean isReload) {
                // The title bar follows the loaded page's title once loading ends, replacing any
                // title passed in.
                titleView.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onFirstLoad() {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page with a certificate error instead of loading it.
                handler.cancel();
            }
        });
        // A null or empty URL loads the developer test page instead.
        if (mUrl != null && !mUrl.equals(""))
            webView.loadUrl(mUrl);
        else
            webView.loadUrl(DevelopActivity.jsTestUrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    public boolean isNativeScheme(String url) {
        boolean nativeScheme = false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!TextUtils.isEmpty(scheme) && scheme.startsWith(CommonData.getAppName())) {
            nativeScheme = true;
        }
        return nativeScheme;
    }

    /**
     * Returns true only when an intercept matching scheme and host reports it handled the URL; a
     * null list, no match or any exception returns false so the page loads normally.
     */
    private boolean handleNativeIntercept(){
        List<INativeIntercept> mINativeInterceptList = FZWebViewUtils.createNativeIntercepts();
        try{
            if (mINativeInterceptList != null) {
                Uri uri = Uri.parse(mUrl);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                Log.i("weblib","开启scheme拦截 : "+mUrl);
                for (INativeIntercept nativeIntercept : mINativeInterceptList) {
                    // A URL without a scheme or host makes these comparisons throw
                    // NullPointerException, which the catch below turns into a false result.
                    if (scheme.equalsIgnoreCase(nativeIntercept.getScheme())) {
                        if (host.equalsIgnoreCase(nativeIntercept.getHost())) {
                            Map<String, String> params = new HashMap<>();
                            Set<String> names = uri.getQueryParameterNames();
                            // For a repeated query name getQueryParameter returns its first value,
                            // so the map holds one value per name.
                            for (String name : names) {
                                String value = uri.getQueryParameter(name);
                                params.put(name, value);
                            }
                            // The first intercept with matching scheme and host decides the
                            // outcome; later ones are never tried.
                            return nativeIntercept.intercept(this,mUrl,params);
                        }
                    }
                }
            }else{
                FZLog.logTaggedMessage(TAG,"mINativeInterceptList为空");
            }
        }catch (Exception e){
            FZLog.logTaggedDebugMessage(TAG,"scheme错误");
        }
        return false;
    }
}
