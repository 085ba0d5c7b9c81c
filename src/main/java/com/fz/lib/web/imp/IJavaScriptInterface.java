package com.fz.lib.web.imp;

import com.fz.lib.web.simple.JavaScriptJump;

/**
 * An object a page's JavaScript may call, registered on the web view under its interface name.
 */
public interface IJavaScriptInterface {
    String getInterfaceName();

    JavaScriptJump getJavaScriptJump();
}
