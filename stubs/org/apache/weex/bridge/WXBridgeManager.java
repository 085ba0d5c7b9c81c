// Stand-in for Apache Weex (org.apache.weex): the bundle types a page can declare.
package org.apache.weex.bridge;

public class WXBridgeManager {
    public enum BundType {
        Vue, Rax, Others
    }
}
