// Stand-in for Apache Weex (org.apache.weex): receives the exceptions a page's script throws.
package org.apache.weex.adapter;

import org.apache.weex.common.WXJSExceptionInfo;

public interface IWXJSExceptionAdapter {
    void onJSException(WXJSExceptionInfo exceptionInfo);
}
