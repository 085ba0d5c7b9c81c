// Stand-in for Apache Weex (org.apache.weex): how a page asks its images to be loaded.
package org.apache.weex.common;

public class WXImageStrategy {
}
