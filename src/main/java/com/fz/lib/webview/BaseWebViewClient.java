/*
 * Empty WebViewClient subclass, so every callback keeps the platform's default behaviour.
 */
package com.fz.lib.webview;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
