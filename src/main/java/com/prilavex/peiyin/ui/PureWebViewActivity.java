/*
 * Shows a web page with a title bar, for in-app links such as the agreement's protocol pages.
 * start puts the title and URL into the Intent. onCreate styles the status bar, sets the title,
 * and wires the back icon to finish. It then loads the URL into the WebView with JavaScript
 * enabled.
 */
package com.prilavex.peiyin.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.framework.PureBaseActivity;

public class PureWebViewActivity extends PureBaseActivity {
    /**
     * The title and URL travel as the "title" and "url" extras, which onCreate and the WebView
     * setup read back.
     */
    public static void start(Context context,String title,String url){
        Intent intent = new Intent(context,PureWebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    /**
     * Runs only on API 21 (Lollipop) and above, where setMixedContentMode exists. It lets pages
     * served over HTTPS load HTTP sub-resources.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initWebViewLegacy() {
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.loadUrl(getIntent().getStringExtra("url"));
        Log.d("PureWebViewActivity", "url == " + getIntent().getStringExtra("url"));
    }

    /**
     * Runs below API 21. It does the same as the method above, but without the mixed-content
     * setting.
     */
    private void initWebView() {
        WebView  webView=findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        Log.d("PureWebViewActivity", "url == " + getIntent().getStringExtra("url"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Uses dark status-bar icons on a white bar only where the helper reports support. Any
            // exception is ignored so the page still opens.
            if (FZSystemBarUtils.isStatusBarDarkIconSupported()) {
                FZSystemBarUtils.setStatusBarDarkMode(this);
                FZSystemBarUtils.setActivityStatusBarColor(this, ContextCompat.getColor(this,R.color.white),0f);
            }
        } catch (Exception e){

        }
        setContentView(R.layout.activity_simple_webview);
        // Without a "title" extra, the title view keeps the text from its layout.
        if (getIntent().hasExtra("title"))
            ((TextView)findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Chooses the setup by API level, so setMixedContentMode is never called on versions that
        // lack it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            initWebViewLegacy();
        else
            initWebView();
    }

}
