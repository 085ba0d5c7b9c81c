/*
 * Lazily created singleton: getInstance checks again inside a lock on the class before creating
 * the instance. getConfig returns a private field that no code here assigns.
 */
package com.fz.lib.webview;

public class WebViewSDK {
    private static WebViewSDK instance;
    private WebViewConfig config;

    private WebViewSDK(){
    }

    public static WebViewSDK getInstance(){
        if(instance == null){
            synchronized (WebViewSDK.class){
                if(instance == null){
                    instance = new WebViewSDK();
                }
            }
        }
        return instance;
    }

    public WebViewConfig getConfig() {
        return config;
    }
}
