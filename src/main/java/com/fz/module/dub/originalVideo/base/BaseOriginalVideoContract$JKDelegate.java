/*
 * Marker type with no methods, returned by the presenter's getDelegate.
 */
package com.fz.module.dub.originalVideo.base;

public interface BaseOriginalVideoContract$JKDelegate {
}
