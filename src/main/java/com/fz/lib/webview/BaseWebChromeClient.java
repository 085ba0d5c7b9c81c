package com.fz.lib.webview;

import android.webkit.WebChromeClient;

/**
 * The chrome client of CommonWebView pages; apps extend it to follow progress and titles.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
