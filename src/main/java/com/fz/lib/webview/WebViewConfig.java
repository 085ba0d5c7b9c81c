/*
 * Empty holder type returned by WebViewSDK.getConfig; it declares no settings of its own.
 */
package com.fz.lib.webview;

public class WebViewConfig {
}
