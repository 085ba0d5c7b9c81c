/*
 * Chrome client that passes page progress, title and file-chooser requests to an optional loading
 * listener after the base class handles them.
 */
package refactor.business.qpywebview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.webview.BaseWebChromeClient;

public class QpyWebChromeClient extends BaseWebChromeClient {

    private IWebViewLoadingListener listener;
    public void setLoadingListener(IWebViewLoadingListener listener){
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Without a listener the base behaviour alone applies; the listener can be set or replaced
        // at any time.
        if(listener != null)
            listener.onProgressChanged(view,newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if(listener != null)
            listener.onReceivedTitle(view,title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // When a listener exists its return value decides whether the chooser is handled, and the
        // base implementation is not called at all.
        if(listener != null){
            return listener.onShowFileChooser(webView,valueCallback,fileChooserParams);
        }
        return super.onShowFileChooser(webView,valueCallback,fileChooserParams);
    }

}
