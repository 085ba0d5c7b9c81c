// Stand-in for Apache Weex (org.apache.weex): one exception thrown by a page's script.
package org.apache.weex.common;

public class WXJSExceptionInfo {
}
