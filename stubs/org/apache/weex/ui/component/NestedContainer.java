// Stand-in for Apache Weex (org.apache.weex): a component that hosts a nested page.
package org.apache.weex.ui.component;

public interface NestedContainer {
}
