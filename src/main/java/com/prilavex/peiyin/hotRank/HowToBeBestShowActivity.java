/*
 * Shows a help page in a WebView whose address comes from a server lookup. onCreate starts
 * GetHtml5UrlTask, binds the title and the WebView, then configures the WebView. When the task
 * reports back through onLoadFinished, the bestshow_url of the returned bean is loaded. Links
 * tapped inside the page load in the same WebView and switch the title to the question-detail
 * text, and a failed load shrinks the default font size.
 */
package com.prilavex.peiyin.hotRank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.me.GetHtml5UrlTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import refactor.common.base.FZHtml5UrlBean;

public class HowToBeBestShowActivity extends BaseActivity implements OnLoadFinishListener {

    /**
     * Builds an explicit intent for this screen with no extras; nothing in the activity reads
     * intent extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HowToBeBestShowActivity.class);
    }

    private WebView webView;

    private void initViews() {
        // titleView is inherited from BaseActivity; shouldOverrideUrlLoading later replaces this
        // text once the user follows a link.
        titleView.setText(R.string.text_explain);
        webView = findViewById(R.id.feedback_wv);
    }

    private WebChromeClient createChromeClient() {
        return new WebChromeClientDemo();
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClientDemo();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // If the layout has no WebView, or it has no settings, the method returns early and the
        // WebView stays unconfigured.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }

        // The loaded page may run JavaScript and can be zoomed with the built-in controls.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        WebChromeClient webChromeClient = createChromeClient();
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }

        WebViewClient webViewClient = createWebViewClient();
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
    }

    /**
     * Only passes progress on to the default handler; no progress UI is driven from here.
     */
    private class WebChromeClientDemo extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class WebViewClientDemo extends WebViewClient {

        private void resetFontSize(WebView view) {
            if (view == null) {
                return;
            }
            // Called after a failed load, so the error page uses a 10-point default font; the
            // setting stays on the WebView for later loads too.
            view.getSettings().setDefaultFontSize(10);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            resetFontSize(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Null or empty URLs are neither loaded nor retitled. Returning true for every URL
            // means the WebView never navigates on its own, so only URLs that pass this check are
            // shown.
            if (view != null && url != null && !url.equals("")){
                    view.loadUrl(url);
                    titleView.setText(R.string.text_question_detail);
            }
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtobestshow);
        // onLoadFinished loads into webView, so the page load this task triggers needs initViews
        // to have assigned it.
        init();
        initViews();
        setupWebView();
    }

    private void init() {
        new GetHtml5UrlTask(this, this).execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press finishes the activity; key repeats and other
        // keys do nothing here. Returning false leaves every key, back included, unmarked as
        // handled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            this.finish();
        }
        return false;
    }

    @Override
    public void onLoadFinished(String type, Object result) {
        // Results from other task types, or of another class, are ignored; the type string must
        // match exactly.
        if (TextUtils.equals(type, "GetHtml5UrlTask") && result != null && result instanceof FZHtml5UrlBean) {
            FZHtml5UrlBean urlBean = ((FZHtml5UrlBean) result);
            webView.loadUrl(urlBean.bestshow_url);
        }
    }
}
