// Stand-in for Apache Weex (org.apache.weex): the image quality a page asks for.
package org.apache.weex.dom;

public enum WXImageQuality {
}
