/*
 * Gives FZWebView a QpyWebViewClient wired to the loading listener while keeping the default
 * chrome client; FZWebViewFragment installs it through setIWebViewInitializer.
 */
package refactor.business.webview.ui;

import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.simple.SimpleWebChromeClient;
import com.fz.lib.web.simple.SimpleWebViewClient;
import com.fz.lib.web.simple.SimpleWebViewInitializer;
import com.fz.lib.web.widget.FZWebView;

public class WebViewInitializer extends SimpleWebViewInitializer {
    @Override
    public SimpleWebViewClient createWebViewClient(FZWebView fzWebView, IWebViewLoadingListener
            iWebViewLoadingListener) {
        QpyWebViewClient client = new QpyWebViewClient();
        // The listener passed in receives the client's page events.
        client.setLoadingListener(iWebViewLoadingListener);
        fzWebView.setWebViewClient(client);
        return client;
    }

    @Override
    public SimpleWebChromeClient createWebChromeClient(FZWebView fzWebView, IWebViewLoadingListener
            iWebViewLoadingListener) {
        return super.createWebChromeClient(fzWebView, iWebViewLoadingListener);
    }
}
