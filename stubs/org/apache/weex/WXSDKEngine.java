// Stand-in for Apache Weex (org.apache.weex): the engine. It has no JS runtime to load, so it is
// ready at once; rendering a page reports that no runtime is present (see WXSDKInstance.render).
package org.apache.weex;

public class WXSDKEngine {
    public static boolean isInitialized() {
        return true;
    }
}
